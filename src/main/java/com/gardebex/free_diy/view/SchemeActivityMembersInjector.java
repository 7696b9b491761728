/*
 * One class serves two roles through the shared target field: inject fills a SchemeActivity from
 * an AppComponent, and zza routes a log call to a logger channel of a ScionService. Each role
 * casts target to its own type, so an instance works for only one of them; the no-argument
 * constructor leaves target null.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.internal.measurement.zzr;
import com.melritor.ui.activity.SchemeActivity;

import dagger.android.AndroidInjector;

import java.util.List;

/** Injects members into {@link SchemeActivity} and forwards measurement log calls to the matching log channel. */
public final class SchemeActivityMembersInjector implements AndroidInjector, zzr {
  
public Object target;

  public SchemeActivityMembersInjector(Object target) {
	this.target = target;
  }

  public SchemeActivityMembersInjector() {
	}

@Override
public void inject(Object instance)
{
	SchemeActivity instances = (SchemeActivity) instance;
	AppComponent appComponent = (AppComponent) target;
	instances.appService = appComponent.baseComponent.appService();
	// Extras go through ContextProvider.checkNotNull before being stored in bonusParams.
	KeyValueStore2<String, Object> extras = appComponent.baseComponent.extras();
	ContextProvider.checkNotNull(extras);
	instances.bonusParams = extras;
}

@Override
  public void zza(int methodId, String serviceName, List args, boolean z, boolean z2) 
  {
	  ScionComponent component = (ScionService) target;
	  MeasurementLogger logger = component.scion.logger;
	  MeasurementScion.requireInitialized(logger);
	  LogChannel channel;
	    // the level is passed one-based
	    switch (methodId - 1) {
	      case 0:
	        channel = logger.debug;
	        break;

	      case 1:
	        // z picks the monitored channel whatever z2 is; with z false, z2 false picks
	        // not-monitored and z2 true the plain channel. methodId 5 with both false gives
	        // warnNotMonitored.
	        if (z) {
				channel = logger.errorMonitored;
			} else if (!z2) {
				channel = logger.errorNotMonitored;
			} else {
				channel = logger.error;
			}

	        break;
        case 3:
			channel = logger.verbose;
			break;

	      case 4:
	        if (z) {
				channel = logger.warnMonitored;
			} else if (!z2) {
				channel = logger.warnNotMonitored;
			} else {
				channel = logger.warn;
			}

	        break;

	      default:
	        channel = logger.info;
	        break;
	    }

	    // One to three arguments are forwarded, and the one-argument call takes the argument
	    // before serviceName; an empty list or more than three logs serviceName alone.
	    switch (args.size()) {
	      case 1:
	        channel.logOneArg(args.get(0), serviceName);
	        return;

	      case 2:
	        channel.logTwoArgs(serviceName, args.get(0), args.get(1));
	        return;

	      case 3:
	        channel.logThreeArgs(serviceName, args.get(0), args.get(1), args.get(2));
	        return;

	      default:
	        channel.log(serviceName);
	        return;
	    }
	  }
}
