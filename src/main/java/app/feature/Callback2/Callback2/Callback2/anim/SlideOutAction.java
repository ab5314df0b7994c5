package app.feature.Callback2.Callback2.Callback2.anim;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import u6b94u58d3u62a0u9e6du9a0eu8314u9a44u75fdu9177u976eu900f.u73c5u557cu86dcu880du90a2u9ce4.u8c30u9dc6u919fu6d23u904fu92b5.u5ed2u790eu6ffbu508eu8facu8e51u5397u808d.u9673u8f1bu5999u7a9eu96dau92b9u54a1u5331u68c4u4fd1u7dcb.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980;
import u6b94u58d3u62a0u9e6du9a0eu8314u9a44u75fdu9177u976eu900f.u73c5u557cu86dcu880du90a2u9ce4.u8c30u9dc6u919fu6d23u904fu92b5.u8c30u9dc6u919fu6d23u904fu92b5.u8e5du702au7cb1u5891u51f8u8c9cu5cccu96c3u7322u6f3bu5c19u6f2e.u5ed2u790eu6ffbu508eu8facu8e51u5397u808d;

/**
 * Kotlin function of one argument that keeps every value the slide-out task needs, so the work is
 * only built when it is invoked.
 */
public final class SlideOutAction extends Lambda implements Function1 {
    public final Function0<Unit> viewRef;
    public final String tag;
    public final Activity activity;
    public final Function0<Unit> animatorRef;
    public final Function0<Unit> overlayRef;
    public final Function0<Unit> containerRef;
    public final Function0<Unit> listenerRef;
    public final String label;
    public final long duration;

    public SlideOutAction(Function0<Unit> view,
                   String tag,
                   Activity activity,
                   Function0<Unit> animator,
                   Function0<Unit> overlay,
                   Function0<Unit> container,
                   Function0<Unit> listener,
                   String label,
                   long duration) {
        // Arity 1 for Lambda, matching the single argument invoke takes.
        super(1);
        this.viewRef = view;
        this.tag = tag;
        this.activity = activity;
        this.animatorRef = animator;
        this.overlayRef = overlay;
        this.containerRef = container;
        this.listenerRef = listener;
        this.label = label;
        this.duration = duration;
    }

    /**
     * The task is handed to ref before the callback built from listenerRef goes to the static
     * helper; both take the same captured values each call.
     */
    public final void slideOut(u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980<u5ed2u790eu6ffbu508eu8facu8e51u5397u808d> ref) {
        ref.堞垹乏剩青笄悹翉(new SlideOutActionTask(this.viewRef, this.tag, this.activity, this.animatorRef, this.overlayRef, this.containerRef, this.listenerRef, this.label, this.duration));
        // mask 2: the third argument keeps its default
        u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980.觎壒蛈幊(ref, new SlideOutActionCallback(this.listenerRef), null, 2, null);
    }

    @Override
    public Object invoke(Object arg) {
        // Any other argument type throws ClassCastException here; a null passes the cast but fails
        // once slideOut dereferences ref.
        this.slideOut((u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980) arg);
        return Unit.INSTANCE;
    }
}
