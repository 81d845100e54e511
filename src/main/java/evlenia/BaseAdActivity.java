package evlenia;

/** Another name for {@link AdActivity}, the screen that loads its page ad on start. */
public abstract class BaseAdActivity extends AdActivity {
}
