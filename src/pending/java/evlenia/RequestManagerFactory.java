package evlenia;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * A factory class that creates {@link ImageRequests} as the request managers used by Glide.
 */
public final class RequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @NonNull
  @Override
  public ImageRequestManager build(
      @NonNull Glide glide,
      @NonNull RequestLifecycle lifecycle,
      @NonNull ManagerTreeNode requestManagerTreeNode,
      @NonNull Context context) {
    return new ImageRequests(glide, lifecycle, requestManagerTreeNode, context);
  }

}
