// Stand-in for MagicIndicator abs.IPagerIndicator: the sliding mark under the titles (the tree supplies none).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
