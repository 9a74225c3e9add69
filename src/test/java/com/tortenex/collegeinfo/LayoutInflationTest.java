/*
 * Checks each layout in R.layout that the data-binding mapper knows: it inflates the layout under
 * the app theme and checks that every public view and nested-binding field of the result is set.
 * Layouts without a binding are skipped, and the test fails unless at least 70 were checked.
 */
package com.tortenex.collegeinfo;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Every layout the DataBinderMapper knows inflates through DataBindingUtil with all its resources,
 * and its binding finds every view it names. No binding pass is forced: some layouts need their
 * variables set first, as their screens do.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void everyBindingLayoutInflates() throws Exception {
        // getLayoutId is reached by reflection and made accessible, so the test can query any tag
        // without naming the generated binding classes.
        Class<?> mapperClass = Class.forName("android.databinding.DataBinderMapper");
        Method layoutForTag = mapperClass.getDeclaredMethod("getLayoutId", String.class);
        layoutForTag.setAccessible(true);
        Object mapper = mapperClass.getDeclaredConstructor().newInstance();

        // Wrapping the application in AppTheme lets the theme attributes the layouts use resolve
        // during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // Each layout is asked for as layout/<name>_0. A result of 0 means the mapper has no
            // binding for it, so it is skipped.
            int mapped = (Integer) layoutForTag.invoke(mapper, "layout/" + layout.getName() + "_0");
            if (mapped == 0) {
                continue;
            }
            assertEquals(layout.getName(), id, mapped);
            // attachToParent is false, so the FrameLayout only supplies layout params and one
            // parent serves every layout.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            assertNotNull(layout.getName(), binding);
            for (Field field : binding.getClass().getFields()) {
                // Fields of binding type hold the bindings of included layouts, so they must be
                // set as well.
                boolean named = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (named && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
            count++;
        }
        // The floor keeps the test from passing with nothing checked, for example if the mapper
        // answered 0 for every tag.
        assertTrue("binding layouts found: " + count, count >= 70);
    }
}
