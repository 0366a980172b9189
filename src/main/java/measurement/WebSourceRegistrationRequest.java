/*
 * Holds the source URIs and top origin of a web source registration, and builds the platform
 * request from them on demand.
 */
package measurement;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class WebSourceRegistrationRequest {
   public final List<Uri> sourceUris;
   public final Uri topOriginUri;

   public WebSourceRegistrationRequest(final List<Uri> sourceUris, final Uri topOriginUri) {
      this.sourceUris = sourceUris;
      this.topOriginUri = topOriginUri;
   }

   public android.adservices.measurement.WebSourceRegistrationRequest toPlatform() {
      final var params = new ArrayList<WebSourceParams>();
      // One WebSourceParams per URI, in list order, with the builder's defaults for everything
      // except the URI.
      for (final Uri uri : sourceUris) params.add(new WebSourceParams.Builder(uri).build());
      return new android.adservices.measurement.WebSourceRegistrationRequest.Builder(params, topOriginUri).build();
   }
}
