package app.core.client.main.feature.session;

import app.core.client.main.store.Store;
import app.core.client.main.feature.ActionRegistry;
import app.core.client.main.status.AdStatus;
import app.core.client.main.StringDecoder;
import app.core.client.main.request.AbortRequest;

import u92abu5129.u65b8u8dbcu8de7u4e8bu54b4u5419u709fu695a.u5ed2u790eu6ffbu508eu8facu8e51u5397u808d.u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980;
import u92abu5129.u92abu5129_2;

public class Session$12$1 implements u76c2u7041u88beu5720u7301u7966u7ed1u4ebfu9c28u9758u8980<u92abu5129_2>
{
    public final Session$12 owner;

    public Session$12$1(Session$12 owner)
    {
        this.owner = owner;
    }

    @Override
    public u92abu5129_2 invoke()
    {
        if (!AdStatus.isReady())
        {
            AbortRequest.vertices(StringDecoder.vertices(""), null, null, null, null);

            // cleanup
            Session.getController(owner.session).cancel();
            Session.resetState(owner.session);
            Session$12.getItems(owner).clear();
            Store.instance.setState(Session.getState(owner.session));
            ActionRegistry.instance.refresh();
            Session.setStatus(owner.session, 0);
        }
        return null;
    }
}
