/*
 * Click handler for one image-list row that starts the activity's ImageDownloadTask with the URL
 * at the row's captured position. Any exception, such as a position past the end of the URL list,
 * is only logged, so the click does nothing visible.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityListofImages;

public class OpenItemClickListener
    implements android.view.View.OnClickListener
{

    public final ActivityListofImages.ImageUrlAdapter adapter;
    public final int position;

    public OpenItemClickListener(ActivityListofImages.ImageUrlAdapter adapter, int i)
    {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            adapter.outerActivity.new ImageDownloadTask().execute(new String[] {
                adapter.urls.get(position)
            });
        }
        catch(Exception exception)
        {
            try
            {
                exception.printStackTrace();
            }
            catch(Exception nestedException)
            {
                nestedException.printStackTrace();
            }
        }
    }
}
