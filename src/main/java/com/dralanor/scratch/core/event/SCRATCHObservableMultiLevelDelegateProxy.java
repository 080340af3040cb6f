/*
 * Keeps one delegate observable per priority level and points the proxy at the highest non-empty
 * level. Slot 0 always holds a behavior subject of the initial value, and a level with ordinal n
 * lives in slot n + 1. Setting or clearing a level rescans the array under its lock and re-points
 * the proxy, and direct setDelegate calls are refused.
 */
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class SCRATCHObservableMultiLevelDelegateProxy<T> extends SCRATCHObservableDelegateProxy<T> {
    private final SCRATCHObservable<T>[] delegateByLevel;

    /**
     * One slot more than levelCount: with levelCount 3 the slots are 0 to 3, and level ordinals 0
     * to 2 map to slots 1 to 3.
     */
    public SCRATCHObservableMultiLevelDelegateProxy(int levelCount, T initialValue) {
        //noinspection unchecked
        delegateByLevel = new SCRATCHObservable[levelCount + 1];
        setDelegateForLevelOrdinal(0, SCRATCHObservables.behaviorSubject(initialValue).setName("default delegate"));
    }

    public void setValueForLevel(Level level, @Nullable T value) {
        // A null value leaves the level unchanged; clearValueForLevel is how a level is removed.
        if (value != null) {
            setDelegateForLevel(level, SCRATCHObservables.behaviorSubject(value).setName("delegate Level " + level));
        }
    }

    private void setDelegateForLevel(Level level, SCRATCHObservable<T> delegate) {
        setDelegateForLevelOrdinal(level.ordinal() + 1, delegate);
    }

    private void setDelegateForLevelOrdinal(int position, SCRATCHObservable<T> delegate) {
        Validate.isTrue(position >= 0, "Cannot be negative");
        // With levelCount 3 the array length is 4, so a level with ordinal 3 maps to position 4
        // and fails here.
        Validate.isTrue(position < delegateByLevel.length, "Current level is higher than the number of level");
        SCRATCHObservable<T> lastNotNullLevel = null;
        // Array search and setting the delegate are both done under the lock.
        synchronized (delegateByLevel) {
            delegateByLevel[position] = delegate;
            // Scanning from the top picks the highest set slot: for slots [d0, null, d2, null] the
            // proxy gets d2.
            for (int i = delegateByLevel.length - 1; i >= 0; i--) {
                if (delegateByLevel[i] != null) {
                    lastNotNullLevel = delegateByLevel[i];
                    break;
                }
            }
            super.setDelegate(lastNotNullLevel);
        }
    }

    @Override
    public void setDelegate(@Nullable SCRATCHObservable<T> delegate) {
        throw new RuntimeException("Not supported: use setDelegateForLevel instead");
    }

    public void clearValueForLevel(Level level) {
        synchronized (delegateByLevel) {
            // For a nonnegative ordinal slot 0 is never cleared here, so the scan always finds at
            // least the default delegate.
            int position = level.ordinal() + 1;
            // Clears the slot and falls back to the highest remaining non-null level.
            delegateByLevel[position] = null;
            for (int i = delegateByLevel.length - 1; i >= 0; i--) {
                if (delegateByLevel[i] != null) {
                    super.setDelegate(delegateByLevel[i]);
                    break;
                }
            }
        }
    }

    @ParametersAreNonnullByDefault
    public interface Level {
        int ordinal();
    }

    @Override
    protected void doDescribe(SCRATCHMutableJsonNode node) {
        node.setString("name", getName());
        // Reports the array length, which is levelCount + 1.
        node.setInt("levelCount", delegateByLevel.length);

        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (SCRATCHObservable delegate : this.delegateByLevel) {
            SCRATCHMutableJsonNode child = SCRATCHConfiguration.jsonFactory().newMutableJsonNode();
            // Empty slots still add an empty node, so array positions match slot positions.
            if (delegate != null) {
                //noinspection unchecked
                delegate.doDescribe(child);
            }
            jsonArray.addNode(child);
        }
        node.setJsonArray("delegateByLevel", jsonArray);

        super.doDescribe(node);
    }
}
