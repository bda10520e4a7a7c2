/*
 * Static UI helpers: OK-only alert dialogs that call back a listener, and a single shared progress
 * loader that a request shows and its callback cancels.
 */
package com.rensano.savebirdwebapp.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ProgressBar;

public class Utils {
    // The one loader that a request shows until its answer comes
    private static Dialog loader;

    public interface OnDialogClickListener {
        void OnYesClick();

        void OnNoClick();
    }

    /**
     * Shows message in a dialog whose button calls listener.OnYesClick().
     */
    public static void showDialog(Context context, String message, final OnDialogClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.OnYesClick();
                    }
                })
                .show();
    }

    public static void showCustomProgressDialog(Context context) {
        // Each call makes a new dialog and keeps it as the one cancel_loader closes.
        loader = new Dialog(context);
        loader.setContentView(new ProgressBar(context));
        loader.show();
    }

    public static void cancel_loader() {
        // The null check lets a callback cancel when no loader is up, and clearing the field makes
        // a second call do nothing.
        if (loader != null) {
            loader.dismiss();
            loader = null;
        }
    }
}
