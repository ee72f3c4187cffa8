package de.zaldalor.portablecraft.item.pattern;

/**
 * Element type of ItemPatternTest's debugging list.
 */
class Test
{
}
