/*
 * Click listener whose action is fixed by kind at construction. Kinds 0 and 1 each open a fixed
 * web page through an ACTION_VIEW intent. Every other value copies the stored DEVICE_ID to the
 * clipboard and shows a toast.
 */
package app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import cz.elrevan.nad.R;
import cz.elrevan.nad.ui.NadMainActivity;

import p1.ErrorLogger;

public final class ClickHandler implements android.view.View.OnClickListener // Supertypes
{
   public final NadMainActivity activity;
   public final int             kind;

   @Override
   public final void onClick(final View view) {
      switch (kind) {
      case 0: {
         try {
            final var intent = new Intent(Intent.ACTION_VIEW);
            final var uri    = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
            intent.setData(uri);
            activity.startActivity(intent);
         } catch (final Exception ex) {
            ErrorLogger.log(ex);
         }

         break;
      }
      case 1: {
         try {
            final var intent = new Intent(Intent.ACTION_VIEW);
            final var uri    = Uri.parse("https://www.water-board.example/planet/webportal/internet/cs/obsah/informace-o-zpracovani-osobnich-udaju_4422.html");
            intent.setData(uri);
            activity.startActivity(intent);
         } catch (final Exception ex) {
            ErrorLogger.log(ex);
         }

         break;
      }
      default: {
         final var clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
         // If DEVICE_ID is unset, an empty string is copied rather than failing.
         final var clipData         = ClipData.newPlainText("DEVICE_ID", AppSettings.getInstance().preferences.getString("DEVICE_ID", ""));
         clipboardManager.setPrimaryClip(clipData);

         // The toast text comes from the permission_clipboard string resource and uses the long
         // duration.
         final var toast = Toast.makeText(activity, activity.getString(R.string.permission_clipboard), Toast.LENGTH_LONG);
         toast.show();

         break;
      }
      }
   }

   /**
    * i selects the action in onClick; every value other than 0 and 1 means the clipboard copy.
    */
   public ClickHandler(final NadMainActivity activity, final int i) {
      this.activity = activity;
      this.kind     = i;
   }
}
