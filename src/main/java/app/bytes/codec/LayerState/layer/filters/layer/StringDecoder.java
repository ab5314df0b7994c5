package app.bytes.codec.LayerState.layer.filters.layer;

import app.bytes.codec.LayerState.layer.LayerState.Layer;
import app.bytes.codec.LayerState.layer.model.LayerState;
import app.bytes.codec.layer.layer.AbstractPageCache;
import app.bytes.codec.layer.layer.BlurEffect;
import app.bytes.codec.layer.layer.Frame;
import app.bytes.codec.layer.layer.PageSource;

public class StringDecoder extends AbstractPageCache<Frame> {
    public BlurEffect.Layer host2 = null;
    public AbstractPageCache.Handle delegate = null;

    public StringDecoder(Layer layer, AbstractPageCache delegate, AbstractPageCache backstore, LayerState state) {
        super(layer, delegate, state);
        if (backstore != null) {
            // Take the backing cache's kind and open a handle on it for index lookups
            host2 = backstore.getInfo().kind;
            this.delegate = backstore.openHandle(host2);
        }
    }

    @Override
    public Frame pageFor(app.bytes.codec.LayerState.layer.model.Layer layer, Frame frame) {
        return layer.loadPage(frame);
    }

    @Override
    public Frame newPage(PageSource.Layer layer) {
        return layer.unwrap();
    }

    @Override
    public void loadPage(LayerState state, int page, int frame, int vacant, int index) {
        // A count is recorded only when frame and index differ; equal values leave the state
        // untouched.
        if (frame != index) {
            state.setCount(frame, index);
        }
    }

    @Override
    public int fetch(Frame frame) {
        // Counts every lookup against the backing kind. host2 and delegate are set only when the
        // constructor got a non-null backstore, so this needs one.
        host2.counter++;
        return delegate.pageIndex(frame);
    }

    @Override
    public BlurEffect.Layer createDelegate(AbstractPageCache backstore) {
        return backstore.getInfo().kind;
    }

    @Override
    public void resize(LayerState state, int frame, int vacant) {
        // Only vacant reaches the state; frame is ignored here.
        state.trim(vacant);
    }
}
