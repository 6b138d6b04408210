package unnamed;

/**
 * QR login confirmation callbacks: the server's answer for the operation type that was sent.
 */
public interface ScanCodeLoginView extends LoadingView {
    void resultscanQrCode(Object data, int type);
}
