/*
 * Runs one step of a notification refresh, chosen by kind. Kind 0 submits a kind 1 task to the
 * owner's executor. Kind 1 fetches station configurations for the stored GROUP_ID from the alarm
 * web service, replaces the rows in the notifications table, sends a refresh broadcast, and posts
 * a kind 2 task to the owner's handler. Any other kind closes the owner's notification database.
 */
package app;

import android.database.sqlite.SQLiteDatabase;

import d1.NotificationDatabase;

import J2.AlarmClient;

import o3.NotificationService;

import p1.ErrorLogger;

import app.model.StationConfig;

import t2.Broadcasts;

import java.util.AbstractCollection;
import java.util.concurrent.ExecutorService;

public final class NotificationTask implements Runnable // Supertypes
{
   public final NotificationService owner;
   public final int                 kind;

   public NotificationTask(final NotificationService owner, final int kind) {
      this.kind  = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      switch (kind) {
      case 0: {
         ((ExecutorService) owner.executor).execute(new NotificationTask(owner, 1));

         break;
      }
      case 1: {
         refresh:
         {
            try {
               final var id = AppSettings.getInstance().preferences.getString("GROUP_ID", "");
               // Without a group id, the fetch and the broadcast are skipped, but the close below
               // is still posted.
               if (id.isEmpty()) break refresh;

               final var alarmClient = new AlarmClient();
               alarmClient.endpoint = "https://www.water-board.example/projects/mNad_notif/alarms.asmx?WSDL";
               alarmClient.timeout  = 30_000;
               final AbstractCollection<StationConfig> configs = alarmClient.fetch(id);
               // An empty result keeps the existing rows, so a fetch that returns nothing does not
               // wipe stored notifications.
               if (!configs.isEmpty()) {
                  final var database = (NotificationDatabase) owner.database;
                  try {
                     ((SQLiteDatabase) database.database).delete("notifications", null, null);
                  } catch (Exception ex) {
                     ErrorLogger.log(ex);
                  }

                  // Saving goes ahead even if the delete failed, because that failure is only
                  // logged.
                  for (final StationConfig sc : configs)
                     owner.save(sc);
               }
            } catch (Exception Ex) {
               ErrorLogger.log(Ex);
            }

            // Sent even when the fetch threw, because the catch above lets the block finish
            // normally.
            Broadcasts.send("cz.elrevan.shared.PLA_BROADCAST_ACTION_REFRESH_NOTIFICATIONS");
         }

         owner.getHandler().post(new NotificationTask(owner, 2));

         break;
      }
      default: {
         final var database = (NotificationDatabase) owner.database;
         if (database != null) database.close();

         break;
      }
      }
   }
}
