/*
 * Builds a clickable Modifier during composition from the stored enabled flag, label and onClick.
 * invoke casts its second argument to the composer and returns a new modifier built on
 * EmptyModifier.
 */
package unnamed;

public final class ClickableLambda extends LambdaBase
	implements Function3
{

	public final boolean enabled;
	public final String label;
	public final Action onClick;

	public ClickableLambda(boolean flag, String s, Action function0)
	{
		super(3);
		enabled = flag;
		label = s;
		onClick = function0;
	}

	@Override
	public final Object invoke(Object obj, Object obj1, Object obj2)
	{
		Modifier2 modifier1 = (Modifier2)obj;
		Composer composer = (Composer)obj1;
		((Number)obj2).intValue();
		GroupComposer composerImpl = (GroupComposer)composer;
		composerImpl.startReplaceGroup(-756081143);
		IndicationProvider fluid = (IndicationProvider)composerImpl.consume(androidx.compose.foundation.c.a);
		Object additionObj;
		Modifier2 modifier;
		// When the consumed provider is a ValueFactory, no emitter is made. Otherwise a
		// FlowEmitter is created on the first composition and then reused through rememberedValue,
		// where EMPTY marks an empty slot. Each group started here is closed by end(false),
		// keeping the composer's groups balanced.
		if (fluid instanceof ValueFactory)
		{
			composerImpl.startReplaceGroup(617140216);
			composerImpl.end(false);
			additionObj = null;
		} else
		{
			composerImpl.startReplaceGroup(617248189);
			additionObj = composerImpl.rememberedValue();
			if (additionObj == ClientMode.EMPTY)
			{
				additionObj = new FlowEmitter();
				composerImpl.updateRememberedValue(additionObj);
			}
			composerImpl.end(false);
		}
		modifier = androidx.compose.foundation.a.c(EmptyModifier.INSTANCE, (FlowEmitter)additionObj, fluid, enabled, label, 
				null, onClick);
		composerImpl.end(false);
		return modifier;
	}

}
