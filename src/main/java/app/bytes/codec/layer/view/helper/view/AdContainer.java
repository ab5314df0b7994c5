package app.bytes.codec.layer.view.helper.view;

import app.bytes.codec.layer.view.layer.LayerHost;
import app.bytes.codec.layer.view.state.EntryBinder;
import app.bytes.codec.layer.view.state.LayerState;
import app.bytes.codec.view.view.AbstractPageCache;
import app.bytes.codec.view.view.AdEntry;
import app.bytes.codec.view.view.BlurEffect;
import app.bytes.codec.view.view.reader.EntryReader;

/**
 * Helper for ad entries that passes moves and removals straight to the layer state.
 */
public class AdContainer extends PageCacheHelper<AdEntry> {

    
    public BlurEffect.Stats host2=null;
    public AbstractPageCache.Pool delegate=null;

    public AdContainer(LayerHost host, AbstractPageCache listener, AbstractPageCache cacheEntry, LayerState mAddedTypes) {
        super(host,listener,mAddedTypes);
        // Without a cache, host2 and delegate stay null.
        if(cacheEntry!=null) {
            // reuse the pool of the given cache for its current stats
            delegate=cacheEntry.poolFor(host2=cacheEntry.getState().ownerName);
        }
    }

    @Override
    public AdEntry bind(EntryBinder binder, AdEntry entry) {
        return binder.resolve(entry);
    }

    @Override
    public AdEntry hostOf(EntryReader reader) {
        return reader.view();
    }

    @Override
    public void move(LayerState layer, int fromBase, int from, int toBase, int to) {
        // only report a move when the index actually changed
        if(from!=to){
            layer.moveItem(from,to);
        }
    }

    /**
     * Each lookup bumps the count on host2 before asking the pool. Both fields are set only when
     * the constructor received a non-null cache, so this must not run otherwise.
     */
    @Override
    public int indexOf(AdEntry entry) {
        host2.count++;
        return delegate.get(entry);
    }

    @Override
    public BlurEffect.Stats trackerOf(AbstractPageCache listener) {
        return listener.getState().ownerName;
    }

    @Override
    public void remove(LayerState layer, int count, int index) {
        layer.removeAt(index);
    }
}
