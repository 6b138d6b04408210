package unnamed;

import com.calravex.bean.SocketMessageBean;

/**
 * A chat socket event; type 0 is a received message.
 */
public class SocketEvent {
    private int type;
    private SocketMessageBean bean;

    public SocketEvent(int type, SocketMessageBean bean) {
        this.type = type;
        this.bean = bean;
    }

    public int getType() {
        return type;
    }

    public SocketMessageBean getBean() {
        return bean;
    }
}
