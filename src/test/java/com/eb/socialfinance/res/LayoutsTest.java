/*
 * Inflates every file under src/main/res/layout with the app theme. For data-binding layouts, it
 * also binds the root and compares the generated class name. Each layout id is found by reflection
 * on R.layout using the file name, so every file needs a matching field. The expected total of 159
 * binding layouts must change whenever one is added or removed.
 */
package com.eb.socialfinance.res;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eb.socialfinance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Every layout of the app inflates with the app theme, and each data-binding layout binds to its own class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndEachBindingLayoutBindsToItsClass() throws Exception {
        // Inflating through a wrapper themed with AppTheme lets theme attributes used in the
        // layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int bound = 0;
        // The path is relative to the working directory, so the test must run from the module
        // folder; otherwise list() returns null and the loop throws.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.substring(0, file.length() - ".xml".length());
            // A throwaway FrameLayout parent with attachToRoot false gives the root view its
            // layout params without attaching it anywhere.
            View view = inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(context), false);
            // Binding layouts are told apart by their root tag, which starts with "layout/"; plain
            // layouts are only inflated.
            if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
                ViewDataBinding binding = DataBindingUtil.bind(view);
                assertNotNull(name, binding);
                assertEquals(name, className(name), binding.getClass().getSimpleName());
                bound++;
            }
        }
        assertEquals(159, bound);
    }

    /**
     * Capitalises each underscore-separated part and appends "Binding", so "activity_my_wallet"
     * becomes "ActivityMyWalletBinding". An empty part, as from a double underscore, would make
     * charAt(0) throw.
     */
    private static String className(String layout) {
        StringBuilder out = new StringBuilder();
        for (String part : layout.split("_")) out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        return out.append("Binding").toString();
    }
}
