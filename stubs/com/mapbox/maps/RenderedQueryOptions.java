// Stands in for the Mapbox Maps SDK (com.mapbox.maps.RenderedQueryOptions): the layers and filter of a feature query.
package com.mapbox.maps;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import java.util.List;

public class RenderedQueryOptions {
    private final List<String> layerIds;
    private final Expression filter;

    public RenderedQueryOptions(List<String> layerIds, Expression filter) {
        this.layerIds = layerIds;
        this.filter = filter;
    }

    public List<String> getLayerIds() {
        return layerIds;
    }

    public Expression getFilter() {
        return filter;
    }
}
