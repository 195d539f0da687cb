/*
 * prepare has an empty body and changes no state.
 */
package notification;

/**
 * 建立前景服務通知之前的準備；通知頻道由 NotificationChannelFactory 建立，這裡不需額外動作
 */
public class NotificationSetup {
    public static void prepare() {
    }
}
