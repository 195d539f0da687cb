/*
 * Callback for an action of a given ActionType on the item at a position.
 */
package listener;

public interface ActionListener {
    enum ActionType {
        AttentionCompany, Campaign, Copy, EShop, Favorite, Like, POPCenter, Punch, Score, Shop, Store
    }

    void onAction(ActionType type, int position);
}
