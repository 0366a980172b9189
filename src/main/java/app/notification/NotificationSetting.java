/*
 * A notification row read by DataSource.findNotifications. Its fields and parceling all come from
 * AlarmRecord.
 */
package app.notification;

import x3.AlarmRecord;

public class NotificationSetting extends AlarmRecord {
}
