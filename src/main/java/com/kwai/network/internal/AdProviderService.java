/*
 * Service contract whose get returns a Provider; its four nested interfaces declare no members.
 */
package com.kwai.network.internal;

import com.kuaishou.commercial.utility.ioc.interfaces.Service;

public interface AdProviderService extends Service {
    interface Key {
    }

    interface Marker {
    }

    interface Config {
    }

    interface Provider {
    }

    Provider get();
}
