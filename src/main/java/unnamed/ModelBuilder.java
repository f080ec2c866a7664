package unnamed;

import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;

import java.nio.ShortBuffer;

/**
 * Builds meshes, materials, the node tree and animations from ModelData. Every mesh and loaded
 * texture is added to disposables, so dispose releases them.
 */
public final class ModelBuilder implements Disposable {

    public final Array materials = new Array();
    public final Array nodes = new Array();
    public final Array animations = new Array();
    public final Array meshes = new Array();
    public final Array parts = new Array();
    public final Array disposables = new Array();
    public final ObjectMap skinBindings = new ObjectMap();

    /**
     * Order matters: parts and materials are built before nodes because buildNode looks them up by
     * id. Bind poses and animations come after the node tree because they resolve node ids against
     * it.
     */
    public ModelBuilder(ModelData modelData, TextureLoader textureProvider) {
        for (MeshData meshData : (Iterable<MeshData>) modelData.meshes) {
            Array<MeshPart> meshParts = parts;
            int indexCount = 0;
            // Total index count over all blocks. Zero means the mesh has no index buffer and every
            // part draws the whole vertex range.
            for (NamedShortBlock part : meshData.blocks) indexCount += part.values.length;
            boolean hasIndices = indexCount > 0;
            VertexAttributes attributes = new VertexAttributes(meshData.attributes);
            // vertices holds floats and vertexSize is in bytes, so dividing by 4 gives floats per
            // vertex. For example, 24 floats with a 32-byte layout (8 floats) gives 3 vertices.
            int vertexCount = meshData.vertices.length / (attributes.vertexSize / 4);
            Mesh mesh = new Mesh(true, vertexCount, indexCount, attributes);
            meshes.add(mesh);
            disposables.add(mesh);
            BufferUtils.copy(meshData.vertices, mesh.getVerticesBuffer(true), meshData.vertices.length, 0);
            ShortBuffer indicesBuffer = mesh.getIndicesBuffer(true);
            // Reset the position so the blocks are written back to back from index 0.
            indicesBuffer.clear();
            int indicesOffset = 0;
            for (NamedShortBlock part : meshData.blocks) {
                MeshPart meshPart = new MeshPart();
                meshPart.id = part.name;
                meshPart.count = part.count;
                // The offset is the running sum of earlier part sizes. Blocks of 6 and 3 indices
                // get offsets 0 and 6.
                meshPart.offset = indicesOffset;
                meshPart.size = hasIndices ? part.values.length : vertexCount;
                meshPart.mesh = mesh;
                if (hasIndices) indicesBuffer.put(part.values);
                indicesOffset += meshPart.size;
                meshParts.add(meshPart);
            }
            // Rewind so readers start at the first index.
            indicesBuffer.position(0);
            // meshParts is the shared parts list, so this pass also recomputes the bounds of parts
            // from earlier meshes.
            for (MeshPart part : meshParts) {
                Mesh mesh2 = part.mesh;
                // Shared scratch box. Only the center and half-extents are kept from it.
                BoundingBox bbox = MeshPart.TMP_BOUNDS;
                mesh2.calculateBoundingBox(bbox, part.offset, part.size);
                bbox.getCenter(part.center);
                // Halved, so dimensions holds half-extents.
                bbox.getDimensions(part.dimensions).scl(0.5f);
                part.dimensions.len();
            }
        }
        for (MaterialData mtl : (Iterable<MaterialData>) modelData.materials) {
            Array materialList = materials;
            // The shared counter advances once per material even though the material name replaces
            // this id on the next line.
            String id = "mtl" + ++Material.nextId;
            Material mat = new Material();
            mat.id = id;
            mat.id = mtl.name;
            if (mtl.diffuse != null) {
                mat.addAttribute(new ColorAttribute(ColorAttribute.DIFFUSE_TYPE, mtl.diffuse));
            }
            if (mtl.specular != null) {
                mat.addAttribute(new ColorAttribute(ColorAttribute.SPECULAR_TYPE, mtl.specular));
            }
            if (mtl.emissive != null) {
                mat.addAttribute(new ColorAttribute(ColorAttribute.EMISSIVE_TYPE, mtl.emissive));
            }
            if (mtl.reflection != null) {
                mat.addAttribute(new ColorAttribute(ColorAttribute.REFLECTION_TYPE, mtl.reflection));
            }
            if (mtl.transparent != null) {
                mat.addAttribute(new ColorAttribute(ColorAttribute.TRANSPARENT_TYPE, mtl.transparent));
            }
            // Shininess is added only when positive; zero or a negative value adds nothing.
            if (mtl.shininess > 0.0f) {
                FloatAttribute shininess = new FloatAttribute(FloatAttribute.SHININESS_TYPE);
                shininess.value = mtl.shininess;
                mat.addAttribute(shininess);
            }
            // Any opacity other than exactly 1 makes the material blended using source alpha.
            if (mtl.opacity != 1.0f) {
                float opacity = mtl.opacity;
                BlendAttribute blend = new BlendAttribute(BlendAttribute.TYPE);
                blend.blended = true;
                // GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
                blend.sourceFunction = 770;
                blend.destFunction = 771;
                blend.opacity = opacity;
                mat.addAttribute(blend);
            }
            // Per-material cache. A path repeated within one material loads once, but the same
            // path in another material is loaded and queued for disposal again.
            ObjectMap textures = new ObjectMap();
            if (mtl.textures != null) {
                for (MaterialTexture tex : (Iterable<MaterialTexture>) mtl.textures) {
                    Texture texture;
                    if (textures.containsKey(tex.path)) {
                        texture = (Texture) textures.get(tex.path);
                    } else {
                        texture = textureProvider.load(tex.path);
                        textures.put(tex.path, texture);
                        disposables.add(texture);
                    }
                    TextureDescriptor textureDesc = new TextureDescriptor();
                    textureDesc.texture = texture;
                    textureDesc.minFilter = null;
                    textureDesc.magFilter = null;
                    textureDesc.uWrap = null;
                    textureDesc.vWrap = null;
                    // Filters and wrap modes are copied from the loaded texture.
                    textureDesc.minFilter = texture.getMinFilter();
                    textureDesc.magFilter = texture.getMagFilter();
                    textureDesc.uWrap = texture.getUWrap();
                    textureDesc.vWrap = texture.getVWrap();
                    float offsetU = tex.uvTranslation == null ? 0.0f : tex.uvTranslation.x;
                    float offsetV = tex.uvTranslation == null ? 0.0f : tex.uvTranslation.y;
                    // A missing uvTranslation gives offset 0, and a missing uvScale gives scale 1.
                    float scaleU = tex.uvScale == null ? 1.0f : tex.uvScale.x;
                    // Texture usage codes; other usages add no attribute.
                    switch (tex.usage) {
                        case 2:
                            mat.addAttribute(new TextureAttribute(TextureAttribute.TYPE_2, textureDesc, offsetU, offsetV, scaleU, tex.uvScale == null ? 1.0f : tex.uvScale.y));
                            break;
                        case 3:
                            mat.addAttribute(new TextureAttribute(TextureAttribute.TYPE_3, textureDesc, offsetU, offsetV, scaleU, tex.uvScale == null ? 1.0f : tex.uvScale.y));
                            break;
                        case 4:
                            mat.addAttribute(new TextureAttribute(TextureAttribute.TYPE_4, textureDesc, offsetU, offsetV, scaleU, tex.uvScale == null ? 1.0f : tex.uvScale.y));
                            break;
                        case 5:
                            mat.addAttribute(new TextureAttribute(TextureAttribute.TYPE_5, textureDesc, offsetU, offsetV, scaleU, tex.uvScale == null ? 1.0f : tex.uvScale.y));
                            break;
                        case 7:
                            mat.addAttribute(new TextureAttribute(TextureAttribute.TYPE_7, textureDesc, offsetU, offsetV, scaleU, tex.uvScale == null ? 1.0f : tex.uvScale.y));
                            break;
                        case 8:
                            mat.addAttribute(new TextureAttribute(TextureAttribute.TYPE_8, textureDesc, offsetU, offsetV, scaleU, tex.uvScale == null ? 1.0f : tex.uvScale.y));
                            break;
                        case 10:
                            mat.addAttribute(new TextureAttribute(TextureAttribute.TYPE_10, textureDesc, offsetU, offsetV, scaleU, tex.uvScale == null ? 1.0f : tex.uvScale.y));
                            break;
                    }
                }
            }
            materialList.add(mat);
        }
        Iterable nodes = modelData.nodes;
        ObjectMap bindPoses = skinBindings;
        // Cleared so it holds only the bindings that buildNode queues during this build.
        bindPoses.clear();
        for (NodeData node : (Iterable<NodeData>) nodes) {
            Node child = buildNode(node);
            this.nodes.add(child);
        }
        // Inverse bind matrices are resolved only after all root nodes exist, because bone ids may
        // name nodes in any root's subtree.
        for (ObjectMap.Entry entry : (Iterable<ObjectMap.Entry>) bindPoses.entries()) {
            if (((SkinBinding) entry.key).inverseBindings == null) {
                ((SkinBinding) entry.key).inverseBindings = new ArrayMap(Node.class, Matrix4.class);
            }
            ((SkinBinding) entry.key).inverseBindings.clear();
            // The bind pose matrix is copied before inverting, so the source matrix is left
            // unchanged.
            for (ObjectMap.Entry bone : (Iterable<ObjectMap.Entry>) ((ArrayMap) entry.value).entries()) {
                ((SkinBinding) entry.key).inverseBindings.put(Node.findNode((String) bone.key, this.nodes), new Matrix4((Matrix4) bone.value).inv());
            }
        }
        for (AnimationData anim : (Iterable<AnimationData>) modelData.animations) {
            Animation animation = new Animation();
            animation.animators = new Array();
            for (NodeAnimation nodeAnim : (Iterable<NodeAnimation>) anim.nodeAnimations) {
                Node node2 = Node.findNode(nodeAnim.nodeId, this.nodes);
                // Animations for node ids not found in the tree are dropped.
                if (node2 == null) continue;
                AnimatorList nodeKeyframes = new AnimatorList(14, false);
                nodeKeyframes.first = null;
                nodeKeyframes.second = null;
                nodeKeyframes.third = null;
                if (nodeAnim.translations != null) {
                    Array t = new Array();
                    nodeKeyframes.first = t;
                    t.ensureCapacity(nodeAnim.translations.size);
                    for (Keyframe k : (Iterable<Keyframe>) nodeAnim.translations) {
                        // Duration becomes the largest keyframe time across all channels of all
                        // nodes in this animation.
                        if (k.time > animation.duration) animation.duration = k.time;
                        Vector3 vector3 = k.value == null ? node2.translation : (Vector3) k.value;
                        new Vector3(vector3);
                        t.add(new WidgetResourceHelper(4));
                    }
                }
                if (nodeAnim.rotations != null) {
                    Array r = new Array();
                    nodeKeyframes.second = r;
                    r.ensureCapacity(nodeAnim.rotations.size);
                    for (Keyframe k : (Iterable<Keyframe>) nodeAnim.rotations) {
                        if (k.time > animation.duration) animation.duration = k.time;
                        Quaternion quaternion = k.value == null ? node2.rotation : (Quaternion) k.value;
                        new Quaternion(quaternion);
                        r.add(new WidgetResourceHelper(4));
                    }
                }
                if (nodeAnim.scales != null) {
                    Array s = new Array();
                    nodeKeyframes.third = s;
                    s.ensureCapacity(nodeAnim.scales.size);
                    for (Keyframe k : (Iterable<Keyframe>) nodeAnim.scales) {
                        if (k.time > animation.duration) animation.duration = k.time;
                        Vector3 vector3 = k.value == null ? node2.scale : (Vector3) k.value;
                        new Vector3(vector3);
                        s.add(new WidgetResourceHelper(4));
                    }
                }
                // A node animation whose three channels are all null or empty is skipped.
                if (nodeKeyframes.first == null || ((Array) nodeKeyframes.first).size <= 0) {
                    if (nodeKeyframes.second == null || ((Array) nodeKeyframes.second).size <= 0) {
                        if (nodeKeyframes.third == null || ((Array) nodeKeyframes.third).size <= 0)
                            continue;
                    }
                }
                ((Array) animation.animators).add(nodeKeyframes);
            }
            // Animations left with no node animations are not kept.
            if (((Array) animation.animators).size <= 0) continue;
            animations.add(animation);
        }
        // Every root runs updateTransforms before any runs updateBoneTransforms, since bindings
        // can reference nodes under other roots.
        int n = this.nodes.size;
        for (int i = 0; i < n; ++i) {
            ((Node) this.nodes.get(i)).updateTransforms();
        }
        for (int i = 0; i < n; ++i) {
            ((Node) this.nodes.get(i)).updateBoneTransforms();
        }
    }

    /**
     * Builds one node and its subtree. Returns null after reporting when a part or material id has
     * no match, or when a child cannot be attached.
     */
    public final Node buildNode(NodeData node) {
        Node result = new Node();
        result.id = node.id;
        if (node.translation != null) result.translation.set(node.translation);
        if (node.rotation != null) result.rotation.set(node.rotation);
        if (node.scale != null) result.scale.set(node.scale);
        if (node.parts != null) {
            for (AnimatorList nodePart : node.parts) {
                MeshPart meshPart = null;
                Material meshMaterial = null;
                if (nodePart.second != null) {
                    // Linear search. The first part with a matching id wins.
                    for (MeshPart part : (Array<MeshPart>) parts) {
                        if (((String) nodePart.second).equals(part.id)) {
                            meshPart = part;
                            break;
                        }
                    }
                }
                if (nodePart.first != null) {
                    for (Material material : (Array<Material>) materials) {
                        if (((String) nodePart.first).equals(material.id)) {
                            meshMaterial = material;
                            break;
                        }
                    }
                }
                // Both lookups must succeed; one bad node part fails the whole node.
                if (meshPart == null || meshMaterial == null) {
                    ErrorReporter2.report(result.id, "Invalid node: ");
                    return null;
                }
                // A binding is created for every node part, but only parts that carry bind poses
                // are queued for inverse-bind resolution.
                SkinBinding bindPose = new SkinBinding();
                result.skinBindings.add(bindPose);
                ArrayMap bindPoses = (ArrayMap) nodePart.third;
                if (bindPoses != null) skinBindings.put(bindPose, bindPoses);
            }
        }
        if (node.children != null) {
            for (NodeData child : node.children) {
                Node childNode = buildNode(child);
                boolean recursive = false;
                // Walk up the ancestors so a node is never attached beneath itself.
                Node p = result;
                while (p != null) {
                    if (p == childNode) {
                        recursive = true;
                        break;
                    }
                    p = p.parent;
                }
                if (recursive) {
                    ErrorLogger.log("Cannot add a parent as a child");
                    return null;
                }
                // Detach from any previous parent first, so a node always has at most one parent.
                Node nodeParent = childNode.parent;
                if (nodeParent != null) {
                    boolean removed = nodeParent.children.removeValue(childNode, true);
                    if (!removed) {
                        ErrorLogger.log("Could not remove child from its current parent");
                        return null;
                    }
                    childNode.parent = null;
                }
                int index = result.children.size;
                result.children.add(childNode);
                childNode.parent = result;
            }
        }
        return result;
    }

    @Override
    public final void dispose() {
        // Releases every mesh and texture the constructor registered.
        for (Disposable d : (Array<Disposable>) disposables) {
            d.dispose();
        }
    }

}
