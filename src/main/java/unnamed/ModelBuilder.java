/*
 * Turns loaded ModelData into renderable libGDX objects in a single constructor pass: meshes and
 * their parts first, then materials with their textures, then the node tree, skin bind poses and
 * finally animations. The order matters because buildNode finds parts and materials by id, and
 * bind poses and animations find nodes by id in the finished tree. Each Mesh and each texture
 * loaded is added to disposables, which dispose releases. skinBindings carries bone data from
 * buildNode to the bind-pose step.
 */
package unnamed;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.attributes.BlendingAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.FloatAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.model.Animation;
import com.badlogic.gdx.graphics.g3d.model.MeshPart;
import com.badlogic.gdx.graphics.g3d.model.Node;
import com.badlogic.gdx.graphics.g3d.model.NodeAnimation;
import com.badlogic.gdx.graphics.g3d.model.NodeKeyframe;
import com.badlogic.gdx.graphics.g3d.model.NodePart;
import com.badlogic.gdx.graphics.g3d.model.data.ModelAnimation;
import com.badlogic.gdx.graphics.g3d.model.data.ModelData;
import com.badlogic.gdx.graphics.g3d.model.data.ModelMaterial;
import com.badlogic.gdx.graphics.g3d.model.data.ModelMesh;
import com.badlogic.gdx.graphics.g3d.model.data.ModelMeshPart;
import com.badlogic.gdx.graphics.g3d.model.data.ModelNode;
import com.badlogic.gdx.graphics.g3d.model.data.ModelNodeAnimation;
import com.badlogic.gdx.graphics.g3d.model.data.ModelNodeKeyframe;
import com.badlogic.gdx.graphics.g3d.model.data.ModelNodePart;
import com.badlogic.gdx.graphics.g3d.model.data.ModelTexture;
import com.badlogic.gdx.graphics.g3d.utils.TextureDescriptor;
import com.badlogic.gdx.graphics.g3d.utils.TextureProvider;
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

public final class ModelBuilder implements Disposable {
    /**
     * Scratch box reused for every mesh-part bounds calculation; it is static, so all instances
     * share it.
     */
    private static final BoundingBox TMP_BOUNDS = new BoundingBox();
    /**
     * Counter incremented once per material, across every instance.
     */
    private static int nextMaterialId;

    /**
     * Materials in modelData order; buildNode searches this array by id.
     */
    public final Array materials = new Array();
    /**
     * Holds only the root nodes; each child sits under its parent rather than in this array.
     */
    public final Array nodes = new Array();
    public final Array animations = new Array();
    public final Array meshes = new Array();
    /**
     * Mesh parts from every mesh, in order; buildNode matches node parts against them by id.
     */
    public final Array parts = new Array();
    /**
     * Meshes and loaded textures that dispose releases.
     */
    public final Array disposables = new Array();
    /**
     * Maps each skinned NodePart to its map of bone names to bind transforms. buildNode fills it,
     * and the constructor reads it once all nodes exist.
     */
    public final ObjectMap skinBindings = new ObjectMap();

    public ModelBuilder(ModelData modelData, TextureProvider textureProvider) {
        for (ModelMesh meshData : (Iterable<ModelMesh>) modelData.meshes) {
            Array<MeshPart> meshParts = parts;
            int indexCount = 0;
            // The total index count across parts sizes the index buffer; a total of zero means the
            // mesh is drawn without indices.
            for (ModelMeshPart part : meshData.parts) indexCount += part.indices.length;
            boolean hasIndices = indexCount > 0;
            VertexAttributes attributes = new VertexAttributes(meshData.attributes);
            // vertexSize is in bytes and each vertex value is a 4-byte float, so this yields
            // floats per vertex. For example, 96 floats with a 24-byte position-plus-normal layout
            // give 96 / 6 = 16 vertices.
            int vertexCount = meshData.vertices.length / (attributes.vertexSize / 4);
            // The first argument marks the mesh as static; the vertex and index capacities come
            // from the counts above.
            Mesh mesh = new Mesh(true, vertexCount, indexCount, attributes);
            meshes.add(mesh);
            disposables.add(mesh);
            // Copies every vertex float into the mesh's vertex buffer, starting at offset 0 of
            // that buffer.
            BufferUtils.copy(meshData.vertices, mesh.getVerticesBuffer(true), meshData.vertices.length, 0);
            ShortBuffer indicesBuffer = mesh.getIndicesBuffer(true);
            // Clearing resets the position to 0, so the parts' indices are written back to back
            // from the start.
            indicesBuffer.clear();
            int indicesOffset = 0;
            for (ModelMeshPart part : meshData.parts) {
                MeshPart meshPart = new MeshPart();
                meshPart.id = part.id;
                meshPart.primitiveType = part.primitiveType;
                // Each part starts where the previous one ended; for example, parts with 6 and 3
                // indices get offsets 0 and 6.
                meshPart.offset = indicesOffset;
                // Without indices, each part spans the full vertex count.
                meshPart.size = hasIndices ? part.indices.length : vertexCount;
                meshPart.mesh = mesh;
                if (hasIndices) indicesBuffer.put(part.indices);
                indicesOffset += meshPart.size;
                meshParts.add(meshPart);
            }
            // Rewinds the index buffer after all parts are written.
            indicesBuffer.position(0);
            for (MeshPart part : meshParts) {
                Mesh mesh2 = part.mesh;
                BoundingBox bbox = TMP_BOUNDS;
                // Each part's center, half extents and bounding radius come from the vertices its
                // offset and size cover. The radius is the length of the half-extent vector:
                // extents 2 by 4 by 4 give half extents 1, 2, 2 and a radius of 3.
                mesh2.calculateBoundingBox(bbox, part.offset, part.size);
                bbox.getCenter(part.center);
                bbox.getDimensions(part.halfExtents).scl(0.5f);
                part.radius = part.halfExtents.len();
            }
        }
        for (ModelMaterial mtl : (Iterable<ModelMaterial>) modelData.materials) {
            Array materialList = materials;
            String id = "mtl" + ++nextMaterialId;
            Material mat = new Material();
            mat.id = id;
            // The model's own material id is what buildNode compares nodePart.materialId against.
            mat.id = mtl.id;
            if (mtl.diffuse != null) {
                mat.set(new ColorAttribute(ColorAttribute.Diffuse, mtl.diffuse));
            }
            if (mtl.specular != null) {
                mat.set(new ColorAttribute(ColorAttribute.Specular, mtl.specular));
            }
            if (mtl.emissive != null) {
                mat.set(new ColorAttribute(ColorAttribute.Emissive, mtl.emissive));
            }
            if (mtl.reflection != null) {
                mat.set(new ColorAttribute(ColorAttribute.Reflection, mtl.reflection));
            }
            if (mtl.ambient != null) {
                mat.set(new ColorAttribute(ColorAttribute.Ambient, mtl.ambient));
            }
            // Shininess is added only when it is positive.
            if (mtl.shininess > 0.0f) {
                FloatAttribute shininess = new FloatAttribute(FloatAttribute.Shininess);
                shininess.value = mtl.shininess;
                mat.set(shininess);
            }
            // Any opacity other than exactly 1 turns on standard alpha blending at that opacity.
            if (mtl.opacity != 1.0f) {
                float opacity = mtl.opacity;
                BlendingAttribute blend = new BlendingAttribute();
                blend.blended = true;
                // GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
                blend.sourceFunction = GL20.GL_SRC_ALPHA;
                blend.destFunction = GL20.GL_ONE_MINUS_SRC_ALPHA;
                blend.opacity = opacity;
                mat.set(blend);
            }
            // Cache local to one material: a file used twice by that material loads once, but
            // another material using the same file calls the provider again.
            ObjectMap textures = new ObjectMap();
            if (mtl.textures != null) {
                for (ModelTexture tex : (Iterable<ModelTexture>) mtl.textures) {
                    Texture texture;
                    if (textures.containsKey(tex.fileName)) {
                        texture = (Texture) textures.get(tex.fileName);
                    } else {
                        texture = textureProvider.load(tex.fileName);
                        textures.put(tex.fileName, texture);
                        // Each newly loaded texture is registered so dispose releases it.
                        disposables.add(texture);
                    }
                    TextureDescriptor textureDesc = new TextureDescriptor();
                    textureDesc.texture = texture;
                    textureDesc.minFilter = null;
                    textureDesc.magFilter = null;
                    textureDesc.uWrap = null;
                    textureDesc.vWrap = null;
                    // The descriptor takes its filter and wrap settings from the texture itself.
                    textureDesc.minFilter = texture.getMinFilter();
                    textureDesc.magFilter = texture.getMagFilter();
                    textureDesc.uWrap = texture.getUWrap();
                    textureDesc.vWrap = texture.getVWrap();
                    // A missing translation defaults to 0 and a missing scaling to 1, which leaves
                    // the UVs unchanged.
                    float offsetU = tex.uvTranslation == null ? 0.0f : tex.uvTranslation.x;
                    float offsetV = tex.uvTranslation == null ? 0.0f : tex.uvTranslation.y;
                    float scaleU = tex.uvScaling == null ? 1.0f : tex.uvScaling.x;
                    // Texture usage codes; other usages add no attribute.
                    switch (tex.usage) {
                        case 2:
                            mat.set(new TextureAttribute(TextureAttribute.Diffuse, textureDesc, offsetU, offsetV, scaleU, tex.uvScaling == null ? 1.0f : tex.uvScaling.y));
                            break;
                        case 3:
                            mat.set(new TextureAttribute(TextureAttribute.Emissive, textureDesc, offsetU, offsetV, scaleU, tex.uvScaling == null ? 1.0f : tex.uvScaling.y));
                            break;
                        case 4:
                            mat.set(new TextureAttribute(TextureAttribute.Ambient, textureDesc, offsetU, offsetV, scaleU, tex.uvScaling == null ? 1.0f : tex.uvScaling.y));
                            break;
                        case 5:
                            mat.set(new TextureAttribute(TextureAttribute.Specular, textureDesc, offsetU, offsetV, scaleU, tex.uvScaling == null ? 1.0f : tex.uvScaling.y));
                            break;
                        case 7:
                            mat.set(new TextureAttribute(TextureAttribute.Normal, textureDesc, offsetU, offsetV, scaleU, tex.uvScaling == null ? 1.0f : tex.uvScaling.y));
                            break;
                        case 8:
                            mat.set(new TextureAttribute(TextureAttribute.Bump, textureDesc, offsetU, offsetV, scaleU, tex.uvScaling == null ? 1.0f : tex.uvScaling.y));
                            break;
                        case 10:
                            mat.set(new TextureAttribute(TextureAttribute.Reflection, textureDesc, offsetU, offsetV, scaleU, tex.uvScaling == null ? 1.0f : tex.uvScaling.y));
                            break;
                    }
                }
            }
            materialList.add(mat);
        }
        // Nodes are built only after parts and materials exist, because buildNode searches those
        // arrays.
        Iterable nodes = modelData.nodes;
        ObjectMap bindPoses = skinBindings;
        // Bindings start empty; buildNode adds one entry for each part that has bones.
        bindPoses.clear();
        for (ModelNode node : (Iterable<ModelNode>) nodes) {
            Node child = buildNode(node);
            this.nodes.add(child);
        }
        // Bone names are resolved only now, once the full tree exists. Each bind transform is
        // copied, inverted and stored under the bone Node found by a recursive, case-sensitive id
        // search.
        for (ObjectMap.Entry entry : (Iterable<ObjectMap.Entry>) bindPoses.entries()) {
            if (((NodePart) entry.key).invBoneBindTransforms == null) {
                ((NodePart) entry.key).invBoneBindTransforms = new ArrayMap(Node.class, Matrix4.class);
            }
            ((NodePart) entry.key).invBoneBindTransforms.clear();
            for (ObjectMap.Entry bone : (Iterable<ObjectMap.Entry>) ((ArrayMap) entry.value).entries()) {
                ((NodePart) entry.key).invBoneBindTransforms.put(Node.getNode(this.nodes, (String) bone.key, true, false), new Matrix4((Matrix4) bone.value).inv());
            }
        }
        // An animation keeps only the tracks whose node exists. Its duration becomes the largest
        // keytime seen in any translation, rotation or scaling key.
        for (ModelAnimation anim : (Iterable<ModelAnimation>) modelData.animations) {
            Animation animation = new Animation();
            animation.nodeAnimations = new Array();
            for (ModelNodeAnimation nodeAnim : (Iterable<ModelNodeAnimation>) anim.nodeAnimations) {
                Node node2 = Node.getNode(this.nodes, nodeAnim.nodeId, true, false);
                // A track whose node id is not in the tree is skipped without error.
                if (node2 == null) continue;
                NodeAnimation nodeKeyframes = new NodeAnimation();
                nodeKeyframes.node = node2;
                nodeKeyframes.translation = null;
                nodeKeyframes.rotation = null;
                nodeKeyframes.scaling = null;
                if (nodeAnim.translation != null) {
                    Array t = new Array();
                    nodeKeyframes.translation = t;
                    t.ensureCapacity(nodeAnim.translation.size);
                    for (ModelNodeKeyframe<Vector3> k : nodeAnim.translation) {
                        if (k.keytime > animation.duration) animation.duration = k.keytime;
                        // A keyframe with no value falls back to the node's rest translation. The
                        // value is copied, so later changes to the node leave the keyframe
                        // unchanged.
                        Vector3 vector3 = k.value == null ? node2.translation : k.value;
                        Vector3 value = new Vector3(vector3);
                        t.add(new NodeKeyframe<>(k.keytime, value));
                    }
                }
                if (nodeAnim.rotation != null) {
                    Array r = new Array();
                    nodeKeyframes.rotation = r;
                    r.ensureCapacity(nodeAnim.rotation.size);
                    for (ModelNodeKeyframe<Quaternion> k : nodeAnim.rotation) {
                        if (k.keytime > animation.duration) animation.duration = k.keytime;
                        Quaternion quaternion = k.value == null ? node2.rotation : k.value;
                        Quaternion value = new Quaternion(quaternion);
                        r.add(new NodeKeyframe<>(k.keytime, value));
                    }
                }
                if (nodeAnim.scaling != null) {
                    Array s = new Array();
                    nodeKeyframes.scaling = s;
                    s.ensureCapacity(nodeAnim.scaling.size);
                    for (ModelNodeKeyframe<Vector3> k : nodeAnim.scaling) {
                        if (k.keytime > animation.duration) animation.duration = k.keytime;
                        Vector3 vector3 = k.value == null ? node2.scale : k.value;
                        Vector3 value = new Vector3(vector3);
                        s.add(new NodeKeyframe<>(k.keytime, value));
                    }
                }
                // A track with no keys in any channel is dropped, for example one with zero
                // translation keys and null rotation and scaling.
                if (nodeKeyframes.translation == null || ((Array) nodeKeyframes.translation).size <= 0) {
                    if (nodeKeyframes.rotation == null || ((Array) nodeKeyframes.rotation).size <= 0) {
                        if (nodeKeyframes.scaling == null || ((Array) nodeKeyframes.scaling).size <= 0)
                            continue;
                    }
                }
                ((Array) animation.nodeAnimations).add(nodeKeyframes);
            }
            // An animation left with no tracks is not added.
            if (((Array) animation.nodeAnimations).size <= 0) continue;
            animations.add(animation);
        }
        // Transforms for every root subtree are computed first, because the bone transforms
        // computed next depend on them.
        int n = this.nodes.size;
        for (int i = 0; i < n; ++i) {
            ((Node) this.nodes.get(i)).calculateTransforms(true);
        }
        for (int i = 0; i < n; ++i) {
            ((Node) this.nodes.get(i)).calculateBoneTransforms(true);
        }
    }

    /**
     * Builds one node and its subtree. Throws when a part or material id has no match, or when a
     * child cannot be attached.
     */
    public final Node buildNode(ModelNode node) {
        Node result = new Node();
        result.id = node.id;
        // A null translation, rotation or scale keeps the new Node's default value.
        if (node.translation != null) result.translation.set(node.translation);
        if (node.rotation != null) result.rotation.set(node.rotation);
        if (node.scale != null) result.scale.set(node.scale);
        if (node.parts != null) {
            for (ModelNodePart nodePart : node.parts) {
                MeshPart meshPart = null;
                Material meshMaterial = null;
                if (nodePart.meshPartId != null) {
                    // Linear search in which the first part with a matching id wins.
                    for (MeshPart part : (Array<MeshPart>) parts) {
                        if (nodePart.meshPartId.equals(part.id)) {
                            meshPart = part;
                            break;
                        }
                    }
                }
                if (nodePart.materialId != null) {
                    for (Material material : (Array<Material>) materials) {
                        if (nodePart.materialId.equals(material.id)) {
                            meshMaterial = material;
                            break;
                        }
                    }
                }
                // A node part whose mesh part or material id is null or unmatched fails the whole
                // node.
                if (meshPart == null || meshMaterial == null) {
                    ErrorReporter2.fail(result.id, "Invalid node: ");
                    return null;
                }
                NodePart bindPose = new NodePart(meshPart, meshMaterial);
                result.parts.add(bindPose);
                ArrayMap bindPoses = nodePart.bones;
                // Only parts with bones are recorded, for the bind-pose pass in the constructor.
                if (bindPoses != null) skinBindings.put(bindPose, bindPoses);
            }
        }
        if (node.children != null) {
            for (ModelNode child : node.children) {
                // Builds the child's subtree depth-first before attaching it.
                Node childNode = buildNode(child);
                boolean recursive = false;
                // Walks up from result to reject attaching result itself or one of its ancestors
                // as a child.
                Node p = result;
                while (p != null) {
                    if (p == childNode) {
                        recursive = true;
                        break;
                    }
                    p = p.getParent();
                }
                if (recursive) {
                    ErrorUtils.illegalState("Cannot add a parent as a child");
                    return null;
                }
                // A node already attached elsewhere is first removed from that parent, so it ends
                // up with a single parent.
                Node nodeParent = childNode.getParent();
                if (nodeParent != null) {
                    boolean removed = nodeParent.removeChild(childNode);
                    if (!removed) {
                        ErrorUtils.illegalState("Could not remove child from its current parent");
                        return null;
                    }
                    childNode.detach();
                }
                // Inserting at the current child count appends, which keeps the model's child
                // order.
                int index = result.getChildCount();
                result.insertChild(index, childNode);
            }
        }
        return result;
    }

    /**
     * Releases each mesh and each texture collected during construction.
     */
    @Override
    public final void dispose() {
        for (Disposable d : (Array<Disposable>) disposables) {
            d.dispose();
        }
    }

}
