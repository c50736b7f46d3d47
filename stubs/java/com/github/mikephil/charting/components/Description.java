// Stand-in for MPAndroidChart 3.1's Description: holds whether the chart description shows.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
