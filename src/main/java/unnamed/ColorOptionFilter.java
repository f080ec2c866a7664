/*
 * Predicate whose behavior is fixed by kind: 0 defers to ColorOption.a on a Map.Entry, and any
 * other kind accepts only a non-null AppWidgetItem of type 5 whose appWidgetId is among the first
 * 35 entries of WidgetSectionData.supportedIds.
 */
package unnamed;

import com.android.customization.model.color.ColorOption;

import java.util.Map;
import java.util.function.Predicate;

public final class ColorOptionFilter implements Predicate
{
	
	public final int kind;
	
	public ColorOptionFilter(int i)
	{
		kind = i;
	}
	
	public final boolean test(Object obj)
	{
		switch(kind)
		{
		default:
			AppWidgetItem widgetitem = (AppWidgetItem)obj;
			if (widgetitem == null || widgetitem.type != 5)
				return false;
			
			boolean flag1 = false;
			int i = widgetitem.appWidgetId;
			int ai[] = WidgetSectionData.supportedIds;
			
			for (int j = 0; j < 35; j++)
				if (i == ai[j])
					flag1 = true;
			return flag1;
			
		case 0: // '\0'
		    return ColorOption.a((Map.Entry) obj);
		}
	}

}
