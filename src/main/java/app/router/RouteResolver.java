/*
 * Turns a Uri into an ordered list of route nodes plus a parameter map. parse puts the authority
 * in front of the path segments and drops trailing segments until the joined path is a registered
 * route, which gives the longest match. Segments left over after the match become path parameters:
 * extractPathParams hands them to the matched node's declared parameters, and query-string values
 * are merged over the result. collectNodes then gathers the nodes along the matched path, and
 * resolve turns a null parse result into a RoutingException.
 */
package app.router;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.routing.RouteException;
import app.routing.RouteNode;
import app.routing.RouteParameter;
import app.routing.RouteTarget;
import app.routing.RouterController;
import routing.RouteNotFoundException;
import routing.UriParamValidator;

public class RouteResolver {

    private static void collectNodes(ArrayList<String> paths, ArrayList<RouteNode> nodes,
                                     Map<String, String> query, Map<String, Object> params) throws RoutingException {

        // The walk runs from the last segment backwards and stops at the first segment with no
        // node, so only an unbroken trailing run is collected. Inserting at index 0 keeps the
        // nodes in path order, and because putAll overwrites, an earlier node's values replace
        // those of a later node under the same key.
        for (int i = paths.size() - 1; i >= 0; --i) {
            RouteNode node;
            try {
                node = UriParamValidator.getRouteNode(paths.get(i));
            } catch (RouteNotFoundException e) {
                break;
            }
            nodes.add(0, node);
            params.putAll(UriParamValidator.extractParams(query, node));
        }
    }

    private static RouteResult parse(Uri uri) throws RoutingException {
        String explicitRoute;
        Uri route;
        try {
            ArrayList<String> paths = new ArrayList<String>(uri.getPathSegments());
            List<String> mappings = RouterController.getRoutes();
            paths.add(0, uri.getAuthority()); // add authority of uri in the path list. First element is the host of uri.

            // search for longest match: compare starting with "query path" and remove last item in every iteration
            do {
                if (paths.isEmpty()) {
                    explicitRoute = "";
                    break;
                }
                // For that example the loop tries "/shop/items/42", then "/shop/items", then
                // "/shop", and stops at the first one found in mappings. If none is found, the
                // list empties and the empty route selects the default node.
                explicitRoute = "/" + TextUtils.join("/", paths.toArray());
                if (mappings.contains(explicitRoute)) {
                    break;
                } else {
                    paths.remove(paths.size() - 1);
                }
            } while (true);

            ArrayList<RouteNode> nodes = new ArrayList<RouteNode>();
            Map<String, Object> params = new TreeMap<String, Object>();

            if (!"".equals(explicitRoute)) {

                // The built Uri has no authority; the matched host appears only as the first
                // segment of its path.
                route = UriUtils.buildUri(uri.getScheme(), null, explicitRoute);
                List<String> pathParams = UriUtils.extractSegments(uri, explicitRoute);
                // The last element of paths is the final segment of the matched route, and its
                // node's parameters take values from the front of pathParams, removing them from
                // that list.
                Map<String, String> query = extractPathParams(RouterController.getRouteNodes().get(paths.get
                        (paths.size() - 1)), pathParams);
                query.putAll(UriUtils.parseQuery(uri.getQuery()));

                collectNodes(paths, nodes, query, params);
                if (!pathParams.isEmpty()) {
                    // Only segments that no declared parameter took are left here.
                    params.put("extraPathParams", pathParams);
                }

            } else {
                // default route
                route = UriUtils.buildUri(uri.getScheme(), RouterController.getDefaultNode()
                        .getRouteId(), "");
                nodes.add(RouterController.getDefaultNode());
            }

            return new RouteResult(route, nodes, params);
        } catch (RouteException e) {
            //ignore
        }
        // A RouteException raised while parsing ends up here as null, which resolve reports as a
        // RoutingException.
        return null;
    }

    /**
     * Declared parameters are visited in map order, and each one that matches takes the current
     * first segment and removes it from the caller's list. A parameter that does not match is
     * skipped, and the same segment is tried against the next parameter. A node that is not a
     * RouteTarget yields an empty map.
     */
    static Map<String, String> extractPathParams(RouteNode nodes, List<String> pathParams) {
        // get query param node and extract parameters from path
        Map<String, String> params = new TreeMap<>();
        Map<String, RouteParameter> routeParams = null;
        if (nodes instanceof RouteTarget) {
            routeParams = ((RouteTarget) nodes).getParams();
        }
        if (routeParams != null && !routeParams.isEmpty() && !pathParams.isEmpty()) {
            for (Map.Entry<String, RouteParameter> entry : routeParams.entrySet()) {
                if (!pathParams.isEmpty() && UriParamValidator.matchParam(entry.getKey(), pathParams.get(0), entry
                        .getValue())) {
                    params.put(entry.getKey(), pathParams.get(0));
                    pathParams.remove(0);
                }
            }
        }
        return params;
    }

    public static RouteResult resolve(Uri uri) throws RoutingException {
        RouteResult output = parse(uri);
        if (output == null) {
            throw new RoutingException(String.format("Invalid Uri scheme '%s'!", uri));
        }
        return output;
    }

    public static final class RouteResult {

        private final Uri uri;
        private final ArrayList<RouteNode> nodeList;
        private final Map<String, Object> paramList;

        RouteResult(Uri uri, ArrayList<RouteNode> nodeList, Map<String, Object> paramList) {
            this.uri = uri;
            this.nodeList = nodeList;
            this.paramList = paramList;
        }

        public List<RouteNode> getNodes() {
            return nodeList;
        }

        public Map<String, Object> getParams() {
            return paramList;
        }
    }
}
