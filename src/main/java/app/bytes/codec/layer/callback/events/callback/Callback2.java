package app.bytes.codec.layer.callback.events.callback;

import app.bytes.codec.callback.callback.BlurEffect;

public class Callback2 extends AbstractPageCache<app.bytes.codec.callback.callback.Callback2> {
    public BlurEffect.Callback2 host2 = null;
    public app.bytes.codec.callback.callback.AbstractPageCache.Holder delegate = null;

    public Callback2(app.bytes.codec.layer.callback.layer.Callback2 callback, app.bytes.codec.callback.callback.AbstractPageCache interceptor, app.bytes.codec.callback.callback.AbstractPageCache parent, app.bytes.codec.layer.callback.state.LayerState layerState) {
        super(callback, interceptor, layerState);
        // Without a parent, host2 and delegate stay null; otherwise delegate is the holder for
        // that same parent flag.
        if (parent != null) {
            host2 = parent.getContext().flag;
            delegate = parent.holderFor(host2);
        }
    }

    @Override
    public BlurEffect.Callback2 resolveHost(final app.bytes.codec.callback.callback.AbstractPageCache host2) {
        return host2.getContext().flag;
    }

    @Override
    public app.bytes.codec.callback.callback.Callback2 wrap(final app.bytes.codec.layer.callback.state.Callback2 item, final app.bytes.codec.callback.callback.Callback2 value) {
        return item.convert(value);
    }

    @Override
    public void update(final app.bytes.codec.layer.callback.state.LayerState delegate, int parentPageIndex, int parentLayerIndex) {
        // Only the parent layer index is applied; the page index is unused.
        delegate.setCurrent(parentLayerIndex);
    }

    // Counts each lookup on the host before resolving the position.
    @Override
    public int indexOf(final app.bytes.codec.callback.callback.Callback2 delegate) {
        host2.lookupCount++;
        // The parameter shadows the field, so this.delegate is the holder.
        return this.delegate.positionOf(delegate);
    }

    @Override
    public void moveLayer(app.bytes.codec.layer.callback.state.LayerState from, int fromPage, int fromIndex, int toPage, int toIndex) {
        // Both page arguments are ignored and the move stays within one layer state; an equal
        // source and target index skips the move.
        if (fromIndex != toIndex) {
            from.move(fromIndex, toIndex);
        }
    }

    @Override
    public app.bytes.codec.callback.callback.Callback2 getState(final app.bytes.codec.callback.callback.entry.Callback2 child) {
        return child.getValue();
    }
}
