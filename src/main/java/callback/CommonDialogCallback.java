package callback;

/**
 * 通用對話框回呼，與 ActivityContextProvider 相同
 */
public interface CommonDialogCallback extends ActivityContextProvider {
}
