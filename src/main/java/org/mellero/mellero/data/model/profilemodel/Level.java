/*
 * Pairs a level number with a text specification, both public and set by the constructor.
 */
package org.mellero.mellero.data.model.profilemodel;

public class Level {
    public int levelNumber;
    public String levelSpecification;


    public Level(int levelNumber, String levelSpecification){
        this.levelNumber = levelNumber;
        this.levelSpecification = levelSpecification;
    }

}
