/*
 * Resolves each preference by asking the added layers in order and returning the first non-null
 * answer. When every layer returns null, it falls back to a default-value store. Layers are
 * consulted in the order addLayer was called, so earlier layers take priority. The integer,
 * boolean and string getters all follow this same pattern.
 */
package com.dralanor.scratch.preferences;

import java.util.ArrayList;
import java.util.List;

public class SCRATCHCompositeApplicationPreferenceStore implements SCRATCHApplicationPreferenceStore {

    private List<Layer> storeLayers = new ArrayList<>();
    private SCRATCHDefaultValueApplicationPreferenceStore defaultValueStore = new SCRATCHDefaultValueApplicationPreferenceStore();

    @Override
    public int getIntValue(SCRATCHIntegerApplicationPreferenceKey key) {
        for (Layer storeLayer : storeLayers) {
            Integer storeLayerValue = storeLayer.getIntegerValue(key);
            if (storeLayerValue != null) {
                // The null check must come before the return, since unboxing a null Integer to int
                // would throw.
                return storeLayerValue;
            }
        }
        return defaultValueStore.getIntValue(key);
    }

    @Override
    public boolean getBoolValue(SCRATCHBooleanApplicationPreferenceKey key) {
        for (Layer storeLayer : storeLayers) {
            Boolean storeLayerValue = storeLayer.getBooleanValue(key);
            if (storeLayerValue != null) {
                return storeLayerValue;
            }
        }
        return defaultValueStore.getBoolValue(key);
    }

    @Override
    public String getStringValue(SCRATCHStringApplicationPreferenceKey key) {
        for (Layer storeLayer : storeLayers) {
            String storeLayerValue = storeLayer.getStringValue(key);
            if (storeLayerValue != null) {
                return storeLayerValue;
            }
        }
        return defaultValueStore.getStringValue(key);
    }

    public void addLayer(Layer layer) {
        storeLayers.add(layer);
    }

    /**
     * A layer returns null for a key it has no value for, which lets the next layer or the default
     * store answer.
     */
    public static abstract class Layer {
        protected abstract Integer getIntegerValue(SCRATCHIntegerApplicationPreferenceKey key);
        protected abstract Boolean getBooleanValue(SCRATCHBooleanApplicationPreferenceKey key);
        protected abstract String getStringValue(SCRATCHStringApplicationPreferenceKey key);
    }
}
