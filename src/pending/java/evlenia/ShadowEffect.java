/*
 * Combines five keyframe animations (color, opacity, angle, distance and radius) into one Paint
 * shadow layer. The constructor registers this object as an update listener on each animation and
 * adds each to the layer. Any update sets dirty and passes the notice to the callback. applyTo
 * turns the current values into a shadow only while dirty is set, so a paint gets a new shadow
 * once per change.
 */
package evlenia;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.Nullable;

public class ShadowEffect implements KeyframeAnimation.AnimationListener {
   public final KeyframeAnimation.AnimationListener callback;
   public final KeyframeAnimation<Float, Float> radius;
   public final KeyframeAnimation<Float, Float> distance;
   public final KeyframeAnimation<Float, Float> angle;
   public final KeyframeAnimation<Integer, Integer> color;
   public final KeyframeAnimation<Float, Float> alpha;
   /**
    * Starts true so the first applyTo call always sets a shadow.
    */
   public boolean dirty = true;
   /**
    * Equals pi divided by 180, used to turn degrees into radians.
    */
   public static final double DEG_TO_RAD = 0.017453292519943295D;

   public ShadowEffect(KeyframeAnimation.AnimationListener listener, AnimationLayer layer, ShadowEffectSpec spec) {
      this.callback = listener;
      this.color = spec.getColor().createAnimation();
      this.color.addUpdateListener(this);
      layer.addAnimation(this.color);
      this.alpha = spec.getOpacity().createAnimation();
      this.alpha.addUpdateListener(this);
      layer.addAnimation(this.alpha);
      this.angle = spec.getAngle().createAnimation();
      this.angle.addUpdateListener(this);
      layer.addAnimation(this.angle);
      this.distance = spec.getDistance().createAnimation();
      this.distance.addUpdateListener(this);
      layer.addAnimation(this.distance);
      this.radius = spec.getRadius().createAnimation();
      this.radius.addUpdateListener(this);
      layer.addAnimation(this.radius);
   }

   @Override
   public void onChanged() {
      // Flagged before notifying, so a redraw triggered by the callback already sees the new
      // state.
      this.dirty = true;
      this.callback.onChanged();
   }

   public void setAlpha(@Nullable ValueCallback<Float> opacityCallback) {
      if (opacityCallback == null) {
         this.alpha.setValueCallback(null);
      } else {
         this.alpha.setValueCallback(new ValueCallback<Float>() {
            @Override
            @Nullable
            public Float getValue(ValueContext<Float> context) {
               // A null result stays null instead of being scaled; a value of 50 becomes 127.5.
               Float value = opacityCallback.getValue(context);
               // Scales a 0-100 opacity to a 0-255 alpha.
               return value == null ? null : value * 2.55F;
            }
         });
      }

   }

   public void applyTo(Paint paint) {
      if (this.dirty) {
         // Cleared first, so calls made before another animation update leave the paint untouched.
         this.dirty = false;
         // Converts angle and distance into x/y shadow offsets.
         double angleRad = this.angle.getValue().floatValue() * DEG_TO_RAD;
         float distanceValue = this.distance.getValue().floatValue();
         float offsetX = (float) Math.sin(angleRad) * distanceValue;
         // cos(a + pi) equals -cos(a): an angle of 0 with distance 10 gives offsets (0, -10), and
         // 90 degrees gives about (10, 0).
         float offsetY = (float) Math.cos(angleRad + 3.141592653589793D) * distanceValue;
         int colorValue = this.color.getValue().intValue();
         // The alpha comes from the opacity animation and is rounded, while only the red, green
         // and blue channels are taken from the color, so the color's own alpha is dropped.
         int alphaValue = Math.round(this.alpha.getValue().floatValue());
         int red = Color.red(colorValue);
         int green = Color.green(colorValue);
         int blue = Color.blue(colorValue);
         paint.setShadowLayer(this.radius.getValue().floatValue(), offsetX, offsetY, Color.argb(alphaValue, red, green, blue));
      }

   }

   public void setAngle(@Nullable ValueCallback<Float> angle) {
      // Unlike setAlpha, the setters below pass the callback through without scaling; null is
      // forwarded too.
      this.angle.setValueCallback(angle);
   }

   public void setRadius(@Nullable ValueCallback<Float> radius) {
      this.radius.setValueCallback(radius);
   }

   public void setColor(@Nullable ValueCallback<Integer> color) {
      this.color.setValueCallback(color);
   }

   public void setDistance(@Nullable ValueCallback<Float> distance) {
      this.distance.setValueCallback(distance);
   }
}
