/*
 * Base class for engine.io transports. It copies connection settings from Options, tracks a
 * ReadyState, and leaves the actual I/O to the subclass hooks doOpen, doClose and doWrite. open,
 * close and send post their work to EventThread, so every state check runs on that thread.
 * Subclasses report progress through onOpen, onClose, onData and onError, which update the state
 * and emit "open", "close", "packet" and "error" to listeners. Incoming text or bytes are decoded
 * into a Packet before they are emitted.
 */
package unnamed;

import io.socket.emitter.Emitter;
import io.socket.engineio.client.EngineIOException;
import io.socket.engineio.client.Socket;
import io.socket.engineio.parser.Packet;
import io.socket.engineio.parser.Parser;
import io.socket.thread.EventThread;
import java.util.List;
import java.util.Map;
import okhttp3.Call;
import okhttp3.WebSocket;

public abstract class Transport extends Emitter {

    public static class Options {
        public String hostname;
        public String path;
        public String scheme;
        public boolean secure;
        public Map<String, String> headers;
        /**
         * -1 marks port and timeout as not set.
         */
        public int port = -1;
        public int timeout = -1;
        public boolean upgrade;
        public Socket socketFactory;
        public WebSocket.Factory proxy;
        public Call.Factory requestFactory;
        public Map<String, List<String>> responseHeaders;
    }

    public enum ReadyState {
        OPENING, OPEN, CLOSED, PAUSED;

        @Override
        public String toString() {
            // Event-facing names are lowercase, so OPEN prints as "open".
            return super.toString().toLowerCase();
        }
    }

    /**
     * state stays null until the first open, and open treats null the same as CLOSED.
     */
    public Transport.ReadyState state;

    public String path;
    public String hostname;

    public String scheme;
    public String query;
    public int port;

    public boolean secure;

    public Map<String, String> headers;

    /**
     * onOpen sets this flag to true and onClose leaves it unchanged, so it records that the
     * transport has opened at least once.
     */
    public boolean open;

    public Socket socketFactory;

    public WebSocket.Factory proxy;

    public Call.Factory requestFactory;

    public Map<String, List<String>> responseHeaders;

    public boolean upgrade;

    public Transport(Options opt) {
        this.hostname = opt.hostname;
        this.scheme = opt.scheme;
        this.port = opt.port;
        this.secure = opt.secure;
        this.headers = opt.headers;
        this.path = opt.path;
        this.upgrade = opt.upgrade;
        this.socketFactory = opt.socketFactory;
        this.proxy = opt.proxy;
        this.requestFactory = opt.requestFactory;
        this.responseHeaders = opt.responseHeaders;
    }

    public abstract void doOpen();

    public abstract void doClose();

    public abstract void doWrite(Packet[] packet);

    /**
     * The state check and doOpen run inside the task handed to EventThread.exec, not on the calling thread.
     * Opening happens only from CLOSED or from a transport that has never opened.
     */
    public Transport open() {
        EventThread.exec(new Runnable() {
            @Override
            public void run() {
                if (ReadyState.CLOSED == state || null == state) {
                    // state is set to OPENING before doOpen, so a second open queued meanwhile
                    // finds OPENING and does nothing. The move to OPEN comes only from onOpen.
                    state = ReadyState.OPENING;
                    doOpen();
                }
            }
        });

        return this;
    }

    public Transport close() {
        EventThread.exec(new Runnable() {
            @Override
            public void run() {
                // From PAUSED or CLOSED this does nothing. Otherwise doClose runs and onClose then
                // sets CLOSED and emits "close".
                if (ReadyState.OPENING == state || ReadyState.OPEN == state) {
                    doClose();
                    onClose();
                }
            }
        });

        return this;
    }

    public void send(final Packet[] packets) {
        EventThread.exec(new Runnable() {
            @Override
            public void run() {
                // Packets are written only in OPEN. The exception is thrown inside the EventThread
                // task, so the caller of send never receives it.
                if (state == ReadyState.OPEN) {
                    doWrite(packets);
                } else {
                    throw new RuntimeException("Transport not open");
                }
            }
        });
    }

    public void onOpen() {
        state = ReadyState.OPEN;
        open = true;
        emit("open");
    }

    public void onClose() {
        state = ReadyState.CLOSED;
        emit("close");
    }

    public void onPacket(Packet packet) {
        emit("packet", packet);
    }

    public Transport onError(String message, Exception exception) {
        // The message and the cause are wrapped into one EngineIOException, and returning this
        // allows call chaining.
        EngineIOException err = new EngineIOException(message, exception);
        emit("error", err);

        return this;
    }

    public void onData(String data) {
        // Text and binary frames both become a Packet and go through onPacket, so listeners
        // receive them alike as "packet" events.
        onPacket(Parser.decodePacket(data));
    }

    public void onData(byte[] data) {
        onPacket(Parser.decodePacket(data));
    }
}
