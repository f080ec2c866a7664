/*
 * Clickable input node that turns pointer events and confirm-key presses into press and hover
 * interactions on an interaction source. It also builds an indication from a factory and publishes
 * click semantics. t0 installs the focus nodes and, unless the indication is lazy, the indication.
 * u0 and any change of source or enabled state release every recorded interaction. A confirm-key
 * down records a press keyed by its key code, and the matching up removes that press, reports its
 * release and runs onClick. update compares new parameters with the stored state and rebuilds only
 * what changed.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class KeyPressNode extends bq1 implements PointerInputHandler, KeyEventHandler, ri2, ol6, to7 {
   /**
    * Shared value that k() returns for every node.
    */
   public static final ClientMode TRAVERSE_KEY = new ClientMode(20);
   public q53 hoverInteraction;
   public SuspendingPointerInputNode pointerInputNode;
   public aq1 indicationNode;
   public un5 pointerPressInteraction;
   public au4 interactionSource;
   public ValueFactory indicationFactory;
   public String clickLabel;
   public j76 role;
   public boolean enabled;
   public Action onClick;
   public final kj2 focusTargetNode = new kj2();
   public final mj2 focusableNode;
   /**
    * Open key presses, keyed by a qp3 of the key code. Insertion order is kept, so
    * releaseInteractions reports them in the order they were pressed.
    */
   public final LinkedHashMap keyPressInteractions;
   /**
    * Packed center of the node. Each pointer event updates it, and each new key press is placed
    * there.
    */
   public long centerOffset;
   /**
    * The source the caller supplied. It is kept apart from interactionSource, which
    * ensureIndication may fill with an au4 the node creates itself.
    */
   public au4 ownInteractionSource;
   /**
    * True when the caller gave no source but a factory exists. The indication is then built on
    * first focus, pointer or key input instead of in t0.
    */
   public boolean createIndicationLazily;
   public final ClientMode traverseKey;

   public KeyPressNode(au4 interactionSource, ValueFactory indicationFactory, boolean enabled, String clickLabel, j76 role, Action onClick) {
      super();
      this.interactionSource = interactionSource;
      this.indicationFactory = indicationFactory;
      this.clickLabel = clickLabel;
      this.role = role;
      this.enabled = enabled;
      this.onClick = onClick;
      this.focusableNode = new mj2(interactionSource);
      this.keyPressInteractions = new LinkedHashMap();
      this.centerOffset = 0L;
      au4 ownSource = this.interactionSource;
      this.ownInteractionSource = ownSource;
      boolean lazily;
      if (ownSource == null && this.indicationFactory != null) {
         lazily = true;
      } else {
         lazily = false;
      }

      this.createIndicationLazily = lazily;
      this.traverseKey = TRAVERSE_KEY;
   }

   @Override
   public final void A(hj2 focusState) {
      // When focusState.a() holds, the indication is built if it is still missing.
      if (focusState.a()) {
         this.ensureIndication();
      }

      // Focus state is forwarded only while enabled, the only time t0 and update install the
      // focusable node.
      if (this.enabled) {
         this.focusableNode.A(focusState);
      }
   }

   /**
    * Ends any hover by sending an r53 for it, then lets the pointer input child flush its own
    * pending state.
    */
   @Override
   public final void dispatchPendingChanges() {
      au4 source = this.interactionSource;
      if (source != null) {
         q53 hover = this.hoverInteraction;
         if (hover != null) {
            source.b(new r53(hover));
         }
      }

      this.hoverInteraction = null;
      SuspendingPointerInputNode pointerInput = this.pointerInputNode;
      if (pointerInput != null) {
         pointerInput.dispatchPendingChanges();
      }

   }

   /**
    * Subclass hook that adds nothing here. v calls it after setting all of its own entries.
    */
   public void applyExtraSemantics(SemanticsConfig receiver) {
   }

   /**
    * Sends a tn5 for the pointer press and for each key press, and an r53 for the hover. The
    * fields and map are cleared even without a source, so old presses are never reported later.
    */
   public final void releaseInteractions() {
      au4 source = this.interactionSource;
      LinkedHashMap pressed = this.keyPressInteractions;
      if (source != null) {
         un5 press = this.pointerPressInteraction;
         if (press != null) {
            source.b(new tn5(press));
         }

         q53 hover = this.hoverInteraction;
         if (hover != null) {
            source.b(new r53(hover));
         }

         for (un5 keyPress : (Collection<un5>) pressed.values()) {
            source.b(new tn5(keyPress));
         }
      }

      this.pointerPressInteraction = null;
      this.hoverInteraction = null;
      pressed.clear();
   }

   /**
    * Does nothing once an indication exists or when there is no factory. Otherwise it creates a
    * source if needed, points the focusable node at it, then builds the indication from the
    * factory with that source and installs it.
    */
   public final void ensureIndication() {
      if (this.indicationNode == null) {
         ValueFactory factory = this.indicationFactory;
         if (factory != null) {
            if (this.interactionSource == null) {
               // A source created here is never stored in ownInteractionSource, so u0 can drop it.
               this.interactionSource = new au4();
            }

            this.focusableNode.E0(this.interactionSource);
            au4 source = this.interactionSource;
            aq1 node = factory.b(source);
            B0(node);
            this.indicationNode = node;
         }
      }

   }

   /**
    * A changed source first releases the old interactions. Turning enabled on or off adds or
    * removes the focus nodes, and turning it off also releases interactions. Changes to enabled,
    * label or role call FontDescriptorFactory.L. onClick is always replaced.
    */
   public final void update(au4 source, ValueFactory factory, boolean enabled, String clickLabel, j76 role, Action onClick) {
      boolean sameSource = ColorUtils.j(this.ownInteractionSource, source);
      boolean resetIndication = true;
      boolean lazily = false;
      boolean indicationChanged;
      if (!sameSource) {
         this.releaseInteractions();
         this.ownInteractionSource = source;
         this.interactionSource = source;
         indicationChanged = true;
      } else {
         indicationChanged = false;
      }

      if (!ColorUtils.j(this.indicationFactory, factory)) {
         this.indicationFactory = factory;
         indicationChanged = true;
      }

      boolean wasEnabled = this.enabled;
      mj2 focusable = this.focusableNode;
      if (wasEnabled != enabled) {
         kj2 focusTarget = this.focusTargetNode;
         if (enabled) {
            this.B0(focusTarget);
            this.B0(focusable);
         } else {
            this.C0(focusTarget);
            this.C0(focusable);
            this.releaseInteractions();
         }

         FontDescriptorFactory.L(this);
         this.enabled = enabled;
      }

      if (!ColorUtils.j(this.clickLabel, clickLabel)) {
         this.clickLabel = clickLabel;
         FontDescriptorFactory.L(this);
      }

      if (!ColorUtils.j(this.role, role)) {
         this.role = role;
         FontDescriptorFactory.L(this);
      }

      this.onClick = onClick;
      boolean wasLazy = this.createIndicationLazily;
      au4 ownSource = this.ownInteractionSource;
      // Lazy mode is recomputed from the caller's source and the factory. If it is now lazy, or an
      // indication node exists, a reset happens only when the source or factory changed. Going
      // from lazy to eager with no node leaves resetIndication true, which forces a build.
      if (wasLazy != (ownSource == null && this.indicationFactory != null)) {
         if (ownSource == null && this.indicationFactory != null) {
            lazily = true;
         }

         this.createIndicationLazily = lazily;
         if (lazily || this.indicationNode != null) {
            resetIndication = indicationChanged;
         }
      } else {
         resetIndication = indicationChanged;
      }

      if (resetIndication) {
         aq1 node = this.indicationNode;
         // In lazy mode with no indication yet, nothing is built here. Otherwise the old node is
         // removed and a new one is built at once.
         if (node != null || !this.createIndicationLazily) {
            if (node != null) {
               this.C0(node);
            }

            this.indicationNode = null;
            this.ensureIndication();
         }
      }

      // Runs last so the focusable node sees any source that ensureIndication has just created.
      focusable.E0(this.interactionSource);
   }

   /**
    * Always returns false without looking at the event.
    */
   @Override
   public final boolean h(KeyEvent event) {
      return false;
   }

   @Override
   public final Object k() {
      return this.traverseKey;
   }

   @Override
   public final boolean n0() {
      return true;
   }

   @Override
   public final boolean q0() {
      return false;
   }

   @Override
   public final void processPointerEvent(PointerEventBatch event, LoadPhase pass, long size) {
      // Half of the packed size gives the node's center.
      long center = size >> 33 << 32 | size << 32 >> 33 & 0xffffffffL;
      // For example, a size holding 200 in its high half and 100 in its low half gives the center
      // (100, 50).
      this.centerOffset = CoroutineLauncher.pack((int)(center >> 32), (int)(center & 0xffffffffL));
      this.ensureIndication();
      // Coroutines start only for main-pass events while enabled: type 4 launches v and type 5
      // launches w, both on this node's scope p0().
      if (this.enabled && pass == LoadPhase.Main) {
         int type = event.type;
         if (type == 4) {
            CoroutineLauncher.P(this.p0(), null, null, new v(this, null, 0), 3);
         } else if (type == 5) {
            CoroutineLauncher.P(this.p0(), null, null, new w(this, null, 0), 3);
         }
      }

      // The suspending pointer input child is created and installed on first use, before the event
      // is forwarded to it.
      if (this.pointerInputNode == null) {
         r handler = new r(this, null, 2);
         PointerEventBatch emptyEvent = PointerInputDefaults.EMPTY_EVENT;
         SuspendingPointerInputNode node = new SuspendingPointerInputNode(handler, null, null);
         this.B0(node);
         this.pointerInputNode = node;
      }

      SuspendingPointerInputNode pointerInput = this.pointerInputNode;
      if (pointerInput != null) {
         pointerInput.processPointerEvent(event, pass, size);
      }

   }

   /**
    * Builds the indication now unless it is lazy. The focus target and focusable nodes are
    * installed only while enabled.
    */
   @Override
   public final void t0() {
      if (!this.createIndicationLazily) {
         this.ensureIndication();
      }

      if (this.enabled) {
         this.B0(this.focusTargetNode);
         this.B0(this.focusableNode);
      }

   }

   /**
    * Releases every interaction and drops a node-created source, while a caller's source stays. It
    * then removes the indication so that ensureIndication can build it again.
    */
   @Override
   public final void u0() {
      this.releaseInteractions();
      if (this.ownInteractionSource == null) {
         this.interactionSource = null;
      }

      aq1 node = this.indicationNode;
      if (node != null) {
         this.C0(node);
      }

      this.indicationNode = null;
   }

   @Override
   public final void v(SemanticsConfig receiver) {
      // Sets the role if there is one, then a click action (a q wrapping this node) with the
      // label. Enabled nodes add the focusable semantics, and disabled ones set ul6.i instead.
      j76 currentRole = this.role;
      if (currentRole != null) {
         wl6.d(receiver, currentRole.a);
      }

      String label = this.clickLabel;
      q clickAction = new q(0, this);
      mp3[] properties = wl6.a;
      receiver.set(ll6.b, new e2(label, clickAction));
      if (this.enabled) {
         this.focusableNode.v(receiver);
      } else {
         receiver.set(ul6.i, UnitValue.INSTANCE);
      }

      this.applyExtraSemantics(receiver);
   }

   // DPAD center (23), Enter (66) and numpad Enter (160) act as a click.
   @Override
   public final boolean y(KeyEvent event) {
      // Key input also triggers a lazy indication, even while the node is disabled.
      this.ensureIndication();
      boolean enabled = this.enabled;
      Map pressed = this.keyPressInteractions;
      if (enabled) {
         int ignored = ut0.b;
         // keyEventType 2 is handled as key down and 1 as key up. Any other type, or a disabled
         // node, ends with false.
         if (MemoryUtils.keyEventType(event) == 2) {
            // The key value sits in the high 32 bits of keyOf's result.
            int key = (int)(MemoryUtils.keyOf(event) >> 32);
            if (key == 23 || key == 66 || key == 160) {
               long keyCode = MemoryUtils.keyOf(event.getKeyCode());
               // A second down for a key already held returns false and records nothing, so
               // presses for one key never stack.
               if (!pressed.containsKey(new qp3(keyCode))) {
                  // The press is placed at the center from the latest pointer event, or at 0 if no
                  // pointer event has arrived yet.
                  un5 press = new un5(this.centerOffset);
                  long pressedKey = MemoryUtils.keyOf(event.getKeyCode());
                  pressed.put(new qp3(pressedKey), press);
                  // The press stays in the map even without a source. Only the coroutine r that
                  // reports it needs the source.
                  if (this.interactionSource != null) {
                     CoroutineLauncher.P(this.p0(), null, null, new r(this, press, null, 1), 3);
                  }

                  return true;
               }

               return false;
            }
         }
      }

      if (this.enabled) {
         int ignored = ut0.b;
         if (MemoryUtils.keyEventType(event) == 1) {
            int key = (int)(MemoryUtils.keyOf(event) >> 32);
            if (key != 23 && key != 66 && key != 160) {
               return false;
            }

            long keyCode = MemoryUtils.keyOf(event.getKeyCode());
            // Removing by key code pairs this up with its down. onClick still runs when no
            // matching down was recorded.
            un5 press = (un5)pressed.remove(new qp3(keyCode));
            if (press != null && this.interactionSource != null) {
               CoroutineLauncher.P(this.p0(), null, null, new s(this, press, null, 1), 3);
            }

            this.onClick.invoke();
            return true;
         }
      }

      return false;
   }
}
