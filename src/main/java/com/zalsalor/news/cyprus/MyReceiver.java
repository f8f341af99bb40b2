/*
 * Posts a fixed notification, with title and text from string resources and the default
 * notification sound on the ring stream; it is the target of the alarm set in
 * MainActivity.notification. It always uses id 0, so each new post replaces the previous
 * notification instead of adding another.
 */
package com.zalsalor.news.cyprus;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;

@SuppressLint("NewApi") public class MyReceiver extends BroadcastReceiver
{
	@SuppressWarnings("deprecation")
	public void onReceive(Context context, Intent intent)
	{

		String notification_title = context.getResources().getString(R.string.notification_title);
		String notification_descp = context.getResources().getString(R.string.notification_descp);
		NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		notificationManager.notify(0, new Notification.Builder(context).setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notification_title).setContentText(notification_descp).setSound(soundUri, AudioManager.STREAM_RING).getNotification()); 
	}

}
