/*
 * Reads one layer object from a token stream, taking its name, id, transform value and hidden
 * flag, and builds a LayerData from them.
 */
package evlenia;

import java.io.IOException;

public class LayerParser {
    /**
     * Order matters: selectName returns the index in this list, so nm maps to case 0, ind to 1, ks
     * to 2 and hd to 3.
     */
    public static Options NAMES = Options.of("nm", "ind", "ks", "hd");

    public static LayerData parse(TokenReader tokenReader, AnimationComposition composition) throws IOException {
        // Absent keys keep these defaults: null name, id 0, null transform and not hidden.
        String layerName = null;
        int layerId = 0;
        AnimatableValue transform = null;

        boolean isHidden = false;

        while (tokenReader.hasNext()) {
            switch (tokenReader.selectName(NAMES)) {
                case 0:
                    layerName = tokenReader.nextString();
                    break;
                case 1:
                    layerId = tokenReader.nextInt();
                    break;
                case 2:
                    transform = ValueParser.parseValue(tokenReader, composition);
                    break;
                case 3:
                    isHidden = tokenReader.nextBoolean();
                    break;
                default:
                    tokenReader.skipValue();
            }
        }

        return new LayerData(layerName, layerId, transform, isHidden);
    }
}
