/*
 * Adapts FeaturesAsalounActivity._lambda$loadPrices$1 to Function by casting the argument to
 * String and returning that method's result.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont;

import java.util.function.Function;

public final /* synthetic */ class FeaturesAsalounActivity$$ExternalSyntheticLambda1 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return FeaturesAsalounActivity._lambda$loadPrices$1((String) obj);
    }
}
