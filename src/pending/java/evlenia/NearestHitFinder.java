package evlenia;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the data entry closest to a touch position on a chart.
 */
public class NearestHitFinder<T extends ChartBase> implements HitFinder {
	
	public T mapView;
	public List<Highlight> results = new ArrayList<Highlight>();
	
	public NearestHitFinder(T mapView) {
		this.mapView = mapView;
	}
	
	/**
	 * Picks the axis side whose hits lie closest to y and returns the closest hit on that side.
	 *
	 * @param xValue value on the x-axis at the touch point
	 * @param x      touch x in pixels
	 * @param y      touch y in pixels
	 * @return the closest hit, or null if there is none
	 */
	public Highlight findHit(float xValue, float x, float y) {
		List<Highlight> closestValues = getNearbyHits(xValue, x, y);
		
		if (closestValues.isEmpty()) {
			return null;
		}
		
		float leftAxisMinDist = getMinimumDistance(closestValues, y,
				AxisDependency.Side.LEFT);
		float rightAxisMinDist = getMinimumDistance(closestValues, y,
				AxisDependency.Side.RIGHT);
		
		AxisDependency.Side axis = leftAxisMinDist < rightAxisMinDist ? AxisDependency.Side.LEFT
				: AxisDependency.Side.RIGHT;
		
		return closestHit(closestValues, x, y, axis, mapView.getMaxSelectionDistance());
	}
	
	/**
	 * Returns the vertical pixel position of the given hit, used for distance comparison.
	 *
	 * @param h the hit
	 * @return the hit's y position in pixels
	 */
	public float getDistanceValue(Highlight h) {
		return h.getYPx();
	}
	
	/**
	 * Returns the chart values at the given touch point, using the left axis.
	 *
	 * @param x touch x in pixels
	 * @param y touch y in pixels
	 * @return a recyclable point with the values
	 */
	public PointD valuesAtTouchPoint(float x, float y) {
		return mapView.getTransformer(AxisDependency.Side.LEFT).getValuesByTouchPoint(x, y);
	}
	
	public TypedChartData getChartData() {
		return mapView.getData();
	}
	
	@Override
	public Highlight getClosestHit(float x, float y) {
		PointD pos = valuesAtTouchPoint(x, y);
		float xVal = (float) pos.x;
		PointD.recycle(pos);
		return findHit(xVal, x, y);
	}
	
	public float getMinimumDistance(List<Highlight> closestValues,
	                                float y, AxisDependency.Side axis) {
		float distance = Float.MAX_VALUE;
		
		for (int i = 0; i < closestValues.size(); i++) {
			
			Highlight high = closestValues.get(i);
			
			if (high.getAxis() == axis) {
				float tempDistance = getDistanceValue(high) - y;
				if (Math.abs(tempDistance) < distance) {
					distance = Math.abs(tempDistance);
				}
			}
		}
		
		return distance;
	}
	
	public List<Highlight> getNearbyHits(float xval, float x,
	                                     float y) {
		
		results.clear();
		
		ChartData data = getChartData();
		
		if (data == null) {
			return results;
		}
		
		int dataSetCount = data.getDataSetCount();
		
		for (int i = 0; i < dataSetCount; i++) {
			DataSet dataSet = data.getDataSetByIndex(i);
			
			// don't include invisible datasets
			if (dataSet.isVisible()) {
				results.addAll(collectHitsFromItem(dataSet, i, xval, EntryLookup.Rounding.CLOSEST));
			}
		}
		
		return results;
	}
	
	/**
	 * Collecting hits and calculating screen coordinates for hits from the required DataSet.
	 *
	 * @param dataSet  the data set to search
	 * @param index    index of the data set
	 * @param xValue   value on the x-axis
	 * @param rounding rounding used when no entry matches xValue exactly
	 *
	 * @return the hits found
	 */
	public List<Highlight> collectHitsFromItem(DataSet dataSet, int index, float xValue,
	                                           EntryLookup.Rounding rounding) {
		
		ArrayList<Highlight> hits = new ArrayList<>();
		List<Entry> entries = dataSet.getEntriesForX(xValue);
		
		if (entries.size() == 0) {
			// Try to find closest x-value and take all entries for that x-value
			final Entry closest = dataSet.getEntryForX(xValue, Float.NaN, rounding);
			if (closest != null) {
				entries = dataSet.getEntriesForX(closest.getX());
			}
		}
		
		if (entries.size() == 0) {
			return hits;
		}
		
		for (Entry e : entries) {
			PointD pixels = mapView.getTransformer(dataSet
					.getAxisSide()).getPixelForValues(e.getX(), e.getY());
			
			hits.add(new Highlight(e.getX(), e.getY(), (float) pixels.x,
					(float) pixels.y, index, dataSet.getAxisSide()));
		}
		
		return hits;
	}
	
	public Highlight closestHit(List<Highlight> closestValues,
	                            float x, float y, AxisDependency.Side axis, float minSelectionDistance) {
		
		float distance = minSelectionDistance;
		Highlight closest = null;
		
		for (int i = 0; i < closestValues.size(); i++) {
			
			Highlight high = closestValues.get(i);
			
			if (axis == null || high.getAxis() == axis) {
				float cdistance = this.distance(x, y, high.getXPx(), high.getYPx());
				if (cdistance < distance) {
					closest = high;
					distance = cdistance;
				}
			}
		}
		
		return closest;
	}
	
	public float distance(float x1, float y1, float x2, float y2) {
		return (float) Math.hypot((x1 - x2), (y1 - y2));
	}
}
