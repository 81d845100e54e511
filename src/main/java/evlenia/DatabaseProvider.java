package evlenia;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {
//region constants
  /** Library name. */
  public static final String LIBRARY_TAG = "ExoPlayer";
  //endregion
//region interface methods
  /**
   * Returns a {@link SQLiteDatabase}.
   */
  public abstract SQLiteDatabase getReadableDatabase ();
  /**
   * Returns a {@link SQLiteDatabase}.
   */
  public abstract SQLiteDatabase getWritableDatabase ();
  //endregion
}
