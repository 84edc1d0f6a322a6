// Stand-in for the app's message channel: the answer to one message.
package messaging;

public interface ChannelReply {
    void reply(Object reply);
}
