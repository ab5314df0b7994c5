/*
 * Relays rewarded-ad events from the SDK page callback to caller-supplied callbacks and, on each
 * impression, overlays a sliding text hint on the current activity. The hint is a tagged TextView
 * added to the content view on the UI thread. The tag stops a second hint being added while one is
 * present. Six seconds after its four-second slide-in, a posted runnable takes the view over.
 * Failed loads are reloaded through RewardController with the same callbacks until a per-placement
 * counter in shared preferences reaches two, then the give-up callback fires.
 */
package app.internal.core.core.core.hint;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.filter.camera.common.pref.CommonSharedPrefs;

import ads.base.core.AdContext;
import ads.sdk.api.callbacks.AbstractPageCache;
import ads.sdk.api.callbacks.AdError;
import app.util.core.core.ActivityHolder;
import app.util.core.core.ScreenSize;
import app.util.core.core.TextStyler;
import app.util.core.core.DpConverter;
import app.ads.core.base.video.reward.RewardController;
import app.feature.Callback2.Callback2.Callback2.anim.SlideOutRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AdHintListener implements AbstractPageCache {
   public final Function0<Unit> onDismissed;
   public final String placement;
   public final Activity activity;
   public final Function0<Unit> onLoaded;
   public final Function0<Unit> onImpression;
   public final Function0<Unit> onGiveUp;
   public final Function0<Unit> onRewarded;

   /**
    * Stores the callbacks as given so onAdFailedToLoad can pass the same set, plus the activity,
    * to a reload.
    */
   public AdHintListener(Function0<Unit> onDismissed, String placement, Activity activity, Function0<Unit> onLoaded, Function0<Unit> onImpression, Function0<Unit> onGiveUp, Function0<Unit> onRewarded) {
      this.onDismissed = onDismissed;
      this.placement = placement;
      this.activity = activity;
      this.onLoaded = onLoaded;
      this.onImpression = onImpression;
      this.onGiveUp = onGiveUp;
      this.onRewarded = onRewarded;
   }

   /**
    * Creates views and starts an animator, so it must run on the UI thread; onAdImpression ensures
    * this by posting it.
    */
   public static final void addHintView(ViewGroup contentView) {
      Ref.ObjectRef<Object> ref = new Ref.ObjectRef<>();
      // Returns at once if a view with the hint tag is already present, so repeated impressions
      // don't stack hints.
      if ((ref.element = contentView.findViewWithTag("<tag_hookview>")) != null) {
         return;
      } else {
         // On a 1080 px wide screen, 1080 × 0.6690141 ≈ 722.5, which is truncated to 722 for the
         // layout params.
         float width = ScreenSize.getScreenWidth() * 0.6690141F;
         TextView tipView = new TextView(AdContext.getContext());
         tipView.setBackgroundColor(-65536);
         GradientDrawable tipBg = new GradientDrawable();
         tipBg.setStroke(DpConverter.dp(1.0F), -3355444);
         tipBg.setColor(Color.argb(190, 255, 255, 255));
         // Radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
         // the right corners round by 20 dp.
         tipBg.setCornerRadii(
                 new float[]{0.0F, 0.0F,
                         DpConverter.dp(20.0F), DpConverter.dp(20.0F),
                         DpConverter.dp(20.0F), DpConverter.dp(20.0F), 0.0F, 0.0F});
         tipView.setBackground(tipBg);
         tipView.setX(-width);
         // Unit 2 is scaled pixels, and gravity 17 centres the text both horizontally and
         // vertically.
         tipView.setTextSize(2, 14.0F);
         tipView.setGravity(17);
         TextStyler styler = TextStyler.create(tipView);
         styler.setText("\u89c2\u770b\u5b8c\u6574\u89c6\u9891\u53ef\u67e5\u770b\u751f\u6210\u7684\u56fe\u7247");
         styler.setTextColor(-12303292);
         styler.setTitleSize(14, true);
         styler.apply();
         // Only vertical padding changes; horizontal padding keeps the view's existing values.
         tipView.setPadding(tipView.getPaddingLeft(), DpConverter.dp(10.0F), tipView.getPaddingRight(), DpConverter.dp(10.0F));
         // The shared ref lets the animator listener and the slide-out runnable reach this same
         // view instance.
         ref.element = tipView;
         tipView.setTag("<tag_hookview>");
         View view = (View)ref.element;
         ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams((int)width, -2);
         params.topMargin = DpConverter.dp(40.0F);
         // Brought to front after adding so it draws above the existing content.
         contentView.addView(view, params);
         ((View)ref.element).bringToFront();
         // Slides from one full screen width left of its laid-out position back to it, over 4 s
         // with ease-in-out.
         ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ref.element, "translationX", new float[]{-(float)ScreenSize.getScreenWidth(), 0.0F});
         objectAnimator.setDuration(4000L);
         objectAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationEnd(Animator animation) {
               Intrinsics.checkNotNullParameter(animation, "animator");
               // Waits 6 s after the slide-in ends before handing the view ref and its parent to
               // the runnable.
               Ref.ObjectRef<Object> hintRef = ref;
               ((View)hintRef.element).postDelayed(new SlideOutRunnable(hintRef, contentView), 6000L);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
               Intrinsics.checkNotNullParameter(animation, "animator");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
               Intrinsics.checkNotNullParameter(animation, "animator");
            }

            @Override
            public void onAnimationStart(Animator animation) {
               Intrinsics.checkNotNullParameter(animation, "animator");
            }
         });
         objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
         objectAnimator.start();
      }
   }

   @Override
   public void onAdDismissed() {
      this.onDismissed.invoke();
   }

   @Override
   public void onAdClicked() {
   }

   @Override
   public void onAdImpression() {
      // The caller's impression callback runs before the hint is scheduled.
      this.onImpression.invoke();
      // The hint's activity is looked up at impression time rather than taken from the activity
      // field.
      Activity current = ActivityHolder.current();
      if (current != null) {
         ViewGroup content = (ViewGroup)current.findViewById(android.R.id.content);
         if (content != null) {
            // Posting defers the view work to the content view's UI-thread queue.
            content.post(() -> addHintView(content));
         }
      }
   }

   // Retries the ad up to twice per placement before giving up.
   @Override
   public void onAdFailedToLoad(AdError error) {
      // The counter lives in shared preferences per placement, so it outlives this listener;
      // a user's request (RewardController.show) resets it, a retry does not.
      int attempts = CommonSharedPrefs.getInt("AdsManager", AdContext.getContext(), "AdsManager" + this.placement, 0);
      // Trace: a stored 0 becomes 1 and reloads, and 1 becomes 2 and reloads. On the next failure
      // 2 is not below 2, so onGiveUp fires and the counter stays at 2.
      if (attempts < 2) {
         ++attempts;
         CommonSharedPrefs.putInt("AdsManager", AdContext.getContext(), "AdsManager" + this.placement, attempts);
         // The reload receives the original activity and all five callbacks unchanged.
         RewardController.instance.load(this.activity, this.onLoaded, this.onImpression, this.onGiveUp, this.onDismissed, this.onRewarded);
      } else {
         this.onGiveUp.invoke();
      }

   }

}
