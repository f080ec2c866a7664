/*
 * Routes one Consumer3 callback to one of three handlers chosen by kind. Each handler casts the
 * stored target and the accepted object to the types it needs.
 */
package unnamed;

import android.content.res.Configuration;

public final class MultiConsumer implements Consumer3 {
    public final Object target;
    public final int kind;

    public MultiConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // Kind 0 converts the window layout's display features and passes them to the topology
            // listener. Any Throwable thrown there is caught and not rethrown.
            case 0: {
                TopologyListener topologyListener = (TopologyListener) obj2;
                WindowLayoutInfo2 layoutInfo = (WindowLayoutInfo2) obj;
                try {
                    topologyListener.onTopology(FontDescriptorFactory.fromFeatures(layoutInfo.displayFeatures));
                } catch (Throwable e) {
                    e.getMessage();
                }
                return;
            }
            case 1: {
                androidx.fragment.app.q qVar = (BaseActivity) obj2;
                Configuration configuration = (Configuration) obj;
                qVar.a_2.k();
                return;
            }
            // Every kind other than 0 and 1 lands here. The configuration is forwarded only when
            // zVar.N() returns true.
            default: {
                androidx.fragment.app.z zVar = (androidx.fragment.app.z) obj2;
                Configuration configuration = (Configuration) obj;
                if (zVar.N()) {
                    zVar.i(false, configuration);
                }
                return;
            }
        }
    }
}
