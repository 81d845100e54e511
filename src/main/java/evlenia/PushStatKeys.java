package evlenia;

/** The names of the push events and of their parameters. */
public interface PushStatKeys {
    String EVENT = "push";
    String EVENT_PUSH = EVENT;
    String CATEGORY = "category";
    String ACTION = "action";
    String SOURCE = "source";
    String PUSH_ID = "push_id";
    String MESSAGE_ID = "message_id";
    String TOKEN = "token";
    String ELAPSED = "elapsed";
    String PRIORITY = "priority";
    String ORIGINAL_PRIORITY = "original_priority";
    String LABEL = "label";
    String URI = "uri";
    String EXTRA = "extra";
    String HANDLED = "handled";
    String ACTOR = "actor";
    String ERROR_MSG = "error_msg";
}
