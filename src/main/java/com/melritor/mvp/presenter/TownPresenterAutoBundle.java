/*
 * Collects four strings and starts TownActivity with each one as an Intent extra under the field's
 * own name. Set the fields before calling startActivity, because any field left unset is sent as
 * null.
 */
package com.melritor.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melritor.ui.activity.TownActivity;

public class TownPresenterAutoBundle {

  public String jsonPath;

  public String resource;

  public String name;

  public String music;

  public void startActivity(Context context){
    Intent intent = new Intent(context, TownActivity.class);
    Bundle bundle = new Bundle();

    intent.putExtra("jsonPath",jsonPath);
    intent.putExtra("resource",resource);
    intent.putExtra("name",name);
    intent.putExtra("music",music);

    intent.putExtra("bundle",bundle);

    context.startActivity(intent);
  }
}
