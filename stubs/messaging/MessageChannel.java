// Stand-in for the app's message channel, the host that carries the plugin's messages.
package messaging;

import java.util.HashMap;

public final class MessageChannel {
    private final HashMap<String, MessageHandler> handlers = new HashMap<>();

    public interface MessageHandler {
        void onMessage(Object message, ChannelReply reply);
    }

    public interface Reply {
        void reply(Object message);
    }

    public void setMessageHandler(String name, MessageHandler handler) {
        this.handlers.put(name, handler);
    }

    /**
     * What the other side of the channel calls: hands the message to the handler set under that
     * name.
     */
    public void send(String name, Object message, ChannelReply reply) {
        this.handlers.get(name).onMessage(message, reply);
    }
}
