/*
 * Wraps a guide count and answers threshold questions about it: whether there are at least one,
 * two or three guides, and how many lie beyond the first three.
 */
package org.mellero.mellero.data.model.profilemodel;

public class GuidesSummary {
    public int numberOfGuides;

    public GuidesSummary(int numberOfGuides) {
        this.numberOfGuides = numberOfGuides;
    }

    public boolean hasAtLeastOneGuide (){
        return numberOfGuides > 0;
    }

    public boolean hasAtLeastTwoGuides (){
        return numberOfGuides > 1;
    }

    public boolean hasAtLeastThreeGuides (){
        return numberOfGuides > 2;
    }

    public boolean hasExtraGuides(){
        return numberOfGuides > 3;
    }

    /**
     * Subtracts 3 only when the count is above 3, so 5 gives 2 and 2 gives 0, and the result is
     * never negative.
     */
    public int numberOfExtraGuides(){
        if(hasExtraGuides()){
            return numberOfGuides - 3;
        }
        return 0;
    }
}
