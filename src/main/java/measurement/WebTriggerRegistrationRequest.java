/*
 * Holds the trigger URIs and destination of a web trigger registration, and builds the platform
 * request from them on demand.
 */
package measurement;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class WebTriggerRegistrationRequest {
   public final List<Uri> triggerUris;
   public final Uri destination;

   public WebTriggerRegistrationRequest(final List<Uri> triggerUris, final Uri destination) {
      this.triggerUris = triggerUris;
      this.destination = destination;
   }

   public android.adservices.measurement.WebTriggerRegistrationRequest toPlatform() {
      final var params = new ArrayList<WebTriggerParams>();
      // One WebTriggerParams per URI, in list order, with the builder's defaults for everything
      // except the URI.
      for (final Uri uri : triggerUris) params.add(new WebTriggerParams.Builder(uri).build());
      return new android.adservices.measurement.WebTriggerRegistrationRequest.Builder(params, destination).build();
   }
}
