// Stand-in for the app's message channel, the host that carries the plugin's messages.
package messaging;

public final class MessageChannel {
    public interface MessageHandler {
        void onMessage(Object message, ChannelReply reply);
    }

    public interface Reply {
        void reply(Object message);
    }
}
