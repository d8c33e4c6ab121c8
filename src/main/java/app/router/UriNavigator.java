/*
 * Entry point that resolves a Uri through RouteResolver and passes the resulting nodes and
 * parameters to RouteController; failures from resolving or routing are caught and dropped without
 * notice.
 */
package app.router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import app.routing.RouteException;
import app.routing.RouteNode;
import app.routing.RouterController;
import routing.RouteController;

public class UriNavigator {

    /**
     * This path always marks the navigation as not invoked externally.
     */
    public static void openUri(Uri uri, Context ctx, boolean setRequestCode, boolean replaceView){
        routeUri(uri, ctx, false, setRequestCode, replaceView);
    }

    public static void routeUri(Uri uri, Context ctx, boolean invokedExternally, boolean setRequestCode, boolean replaceView) {

        // The Uri is ignored only when host and path are both empty.
        if (TextUtils.isEmpty(uri.getHost())&& TextUtils.isEmpty(uri.getPath())) {
              return;
        }

        RouteResolver.RouteResult result;

        try {
            result = RouteResolver.resolve(uri);
            List<RouteNode> list = result.getNodes();

            // An empty node list falls back to the default node, which is routed alone and gets no
            // parameters.
            if (list.size() > 0) {
                RouteController.routeListWithParams(list, result.getParams(), ctx, invokedExternally, setRequestCode, replaceView);
            } else {
                // always reroute default route
                RouteController.routeSingle(RouterController.getDefaultNode(), ctx, replaceView);
            }
        } catch (RouteException | RoutingException e) {
            //ignore
        }

    }
}
