/*
 * Callback a host screen implements: it supplies its Context, and dialogs report confirm, cancel,
 * a picked result or a coupon transfer through default no-op methods, so a host overrides only the
 * events it needs.
 */
package callback;

import android.content.Context;

/**
 * 對話框與 Activity 之間的事件代理；宿主 Activity 實作，對話框於 onAttach 取得
 */
public interface ActivityContextProvider {
    Context getActivityContext();

    // 對話框按下確定
    default void onDialogEnter(Object object) {
    }

    // 對話框按下取消
    default void onDialogCancel(Object object) {
    }

    // 選擇型對話框回傳結果
    default void onDialogResult(Object object) {
    }

    // 轉贈優惠券
    default void onTransferAccountCoupon(Object object) {
    }
}
