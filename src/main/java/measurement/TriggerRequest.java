/*
 * Adds nothing to WebTriggerRegistrationRequest; its trigger URIs and destination go straight to
 * the parent.
 */
package measurement;

import android.net.Uri;

import java.util.List;

/**
 * The web trigger registration that AttributionManager.registerTriggerRequest takes.
 */
public final class TriggerRequest extends WebTriggerRegistrationRequest {
   public TriggerRequest(final List<Uri> triggerUris, final Uri destination) {
      super(triggerUris, destination);
   }
}
