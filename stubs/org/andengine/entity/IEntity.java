// Stands in for AndEngine's IEntity: what the modifiers change on an entity.
package org.andengine.entity;

public interface IEntity {
    void setX(float pX);

    void setAlpha(float pAlpha);
}
