/*
 * Inflates every generated view-binding class of the databinding package under Robolectric and
 * reports all failing layouts together, each with the innermost cause of its failure. The classes
 * are found by listing the directory that holds FragmentHomeBinding's compiled class. A final
 * count check makes sure the scan saw the expected number of bindings.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelmera.mapharmacie.onboarding.OnBoardingActivity;

import org.robolectric.Robolectric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Every layout inflates through its view-binding class, which checks each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // an app screen as host, for the layouts that hold a <fragment> of the app
        OnBoardingActivity context = Robolectric.buildActivity(OnBoardingActivity.class).create().get();
        LayoutInflater inflater = LayoutInflater.from(context);
        // This gives the directory of the compiled binding classes on disk, which works only when
        // the classes are loaded from a directory, not from a jar.
        File dir = new File(FragmentHomeBinding.class.getResource("FragmentHomeBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Skips every file not ending in Binding.class, such as nested classes compiled as
            // Outer$Inner.class.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("com.pelmera.mapharmacie.databinding." + name.replace(".class", ""));
            count++;
            try {
                Method inflate;
                try {
                    // The usual three-argument inflate, with attachToParent false and a new parent
                    // for each layout.
                    inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    inflate.invoke(null, inflater, new FrameLayout(context), false);
                } catch (NoSuchMethodException e) {
                    // <merge> roots take their parent
                    inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    inflate.invoke(null, inflater, new FrameLayout(context));
                }
            } catch (Exception e) {
                // Reflection wraps the inflation error in InvocationTargetException, so the chain
                // is followed to its innermost cause, the one worth reporting.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(binding.getSimpleName() + ": " + cause);
            }
        }
        assertEquals("layouts that don't inflate: " + failures, 0, failures.size());
        // Guards against a scan that silently finds fewer classes; the number must change whenever
        // layouts are added or removed.
        assertEquals(140, count);
    }
}
