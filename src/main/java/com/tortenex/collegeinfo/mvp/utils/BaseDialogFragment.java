/*
 * Empty subclass of the framework DialogFragment that adds no behavior.
 */
package com.tortenex.collegeinfo.mvp.utils;

import android.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
}
