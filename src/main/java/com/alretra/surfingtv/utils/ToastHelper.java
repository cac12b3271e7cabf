/*
 * Shows short centred toasts through one shared Toast, rate limited by a 2000 ms ClickUtil, so a
 * message less than two seconds after the previous attempt is dropped.
 */
package com.alretra.surfingtv.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastHelper {

	private static Toast mToast;
	private static ClickUtil clickUtil=new ClickUtil(2000);

	public static void showTextToast(Context context, int id) {
		if (context == null) {
			return;
		}
		showTextToast(context, context.getString(id));
	}

	public static void showTextToast(Context context, String toast) {
		if (context == null) {
			return;
		}
        if (clickUtil.canClick()){
            // The toast is built once with the first context given; later calls only replace its
            // text, so a new message takes the old one's place.
            if(mToast == null){
                mToast = Toast.makeText(context, toast, Toast.LENGTH_SHORT);
            }
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setText(toast);
            mToast.show();
        }
	}

}
